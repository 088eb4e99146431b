/*
 * Splash screen that gates entry on the privacy consent kept in MMKV. With consent stored it marks
 * is_first true and opens MainActivity after 3 s. Without it, it marks is_first false and shows a
 * dialog whose two highlighted phrases fetch agreement text and open the agreement screen. Exit
 * stores refusal and closes; Enter stores consent, starts push and opens MainActivity after 3 s.
 * mHandler and disposable hold the pending launch and request, and onDestroy clears both.
 */
package com.telrotro.hrproductyun.login.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.common.utils.PrivacyDialog;
import com.telrotro.hrproductyun.R;
import com.telrotro.hrproductyun.helper.PushHelper;
import com.telrotro.main.MainActivity;
import com.telrotro.main.bean.XYBean;
import com.telrotro.main.helper.MyPreferences;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

@SuppressLint("CheckResult")
public class SplashActivity extends AppCompatActivity {
    /**
     * Created on the main thread with the activity, so delayed launches posted to it run on the UI
     * thread; onDestroy drops any still pending.
     */
    private Handler mHandler = new Handler();

    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatus();

        ARouter.getInstance().inject(this);
        ScreenAutoAdapter.match(this, 375);

        setContentView(R.layout.activity_splash);


        // Runs after setContentView because findViewById needs the inflated layout to find
        // top_view.
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();

        // MMKV's decodeBool gives false for a missing key, so a first launch always takes the
        // dialog branch.
        if (MmkvHelper.getInstance().getMmkv().decodeBool("is_privacy")) {
            MmkvHelper.getInstance().getMmkv().encode("is_first", true);

            // Returning users wait 3000 ms on the splash before MainActivity opens.
            mHandler.postDelayed(this::startToMain, 3000);
        } else {
            MmkvHelper.getInstance().getMmkv().encode("is_first", false);
            showPrivacy();
        }
    }

    private void setStatus() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.nav_bg)
                .navigationBarColor(R.color.nav_bg)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    public void startToMain() {
        finish();
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending delayed launch, so closing the splash early does not open MainActivity
        // later.
        mHandler.removeCallbacksAndMessages(null);
        // Drops a pending agreement request, so its answer opens no agreement screen afterwards.
        EasyHttp.cancelSubscription(disposable);
    }

    private void showPrivacy() {
        final PrivacyDialog dialog = new PrivacyDialog(this);
        TextView tvPrivacyTips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btnExit = dialog.findViewById(R.id.btn_exit);
        TextView btnEnter = dialog.findViewById(R.id.btn_enter);

        dialog.show();

        String tips = getResources().getString(R.string.privacy_tips);

        String bxyhServiceAgreement = getResources().getString(R.string.privacy_tips_key1);              //用户协议
        String bxyhServicePrivacy = getResources().getString(R.string.privacy_tips_key2);   //隐私保护

        //设置部分文字的点击事件
        int bxyhServiceAgreementIndex = tips.indexOf(bxyhServiceAgreement);
        // privacy_tips must contain both key strings: a missing one makes indexOf return -1 and
        // setSpan throw. For a key at index 10 with length 6, each span covers 10 to 16.
        int bxyhServicePrivacyIndex = tips.indexOf(bxyhServicePrivacy);
        SpannableString spannableString = new SpannableString(tips);
        // The true flag makes the 16 in the size spans below dip-based, so the size scales with
        // density like sp.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_orange)), bxyhServiceAgreementIndex, bxyhServiceAgreementIndex +
                bxyhServiceAgreement.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_orange)), bxyhServicePrivacyIndex, bxyhServicePrivacyIndex +
                bxyhServicePrivacy.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置字体大小(sp)
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), bxyhServiceAgreementIndex, bxyhServiceAgreementIndex +
                bxyhServiceAgreement.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), bxyhServicePrivacyIndex, bxyhServicePrivacyIndex +
                bxyhServicePrivacy.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Type 1 requests the user agreement; the agreement request only runs when
        // ChickUtils.isFastClick() returns true.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ChickUtils.isFastClick()) {
                    getXY(1);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the underline a ClickableSpan draws by default, leaving only the orange
                // colour and larger size.
                ds.setUnderlineText(false);    //设置去下划线

            }
        }, bxyhServiceAgreementIndex, bxyhServiceAgreementIndex + bxyhServiceAgreement.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (ChickUtils.isFastClick()) {
                    getXY(2);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);    //设置去下划线
            }
        }, bxyhServicePrivacyIndex, bxyhServicePrivacyIndex + bxyhServicePrivacy.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //移除点击效果
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick
        // methods.
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());

        tvPrivacyTips.setText(spannableString);

        Display display = getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The dialog takes 80 % of the screen width, e.g. 1080 px gives (int) 864.0 = 864.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);

        btnExit.setOnClickListener(v -> {
            // Storing false keeps the dialog coming back on the next launch, since the onCreate
            // check needs true.
            MmkvHelper.getInstance().getMmkv().encode("is_privacy", false);
            dialog.dismiss();
            SplashActivity.this.finish();
        });

        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ChickUtils.isFastClick()) {
                    MmkvHelper.getInstance().getMmkv().encode("is_privacy", true);
                    MmkvHelper.getInstance().getMmkv().encode("is_first", false);

                    // Consent is recorded in both MMKV and MyPreferences before push is started.
                    MyPreferences.getInstance(getApplicationContext()).setAgreePrivacyAgreement(true);

                    PushHelper.init(getApplicationContext());

                    dialog.dismiss();

                    // The unqualified call resolves to the anonymous class's own startToMain
                    // below, not the activity's, which builds its Intent from the application
                    // context.
                    mHandler.postDelayed(() -> startToMain(), 3000);
                }

            }

            private void startToMain() {
                SplashActivity.this.finish();
                SplashActivity.this.startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        });
    }

    //网络请求
    private void getXY(int type) {
        // Each tap starts a new request and overwrites disposable, so onDestroy cancels only the
        // latest one.
        disposable = EasyHttp.get("https://api.example/v1/common/agreement")
                .cacheKey(this.getClass().getSimpleName())
                .params("type", String.valueOf(type))
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.show(getApplicationContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        XYBean bean = GsonUtils.fromLocalJson(s, XYBean.class);
                        // Only code 200 navigates. The title follows the returned type, not the
                        // type that was asked for: 1 gives "用户协议" and anything else gives "隐私保护".
                        if (bean.getCode() == 200) {
                            Params params = new Params();
                            params.content = bean.getData().getContent();
                            params.title = bean.getData().getType() == 1 ? "用户协议" : "隐私保护";
                            // This path matches the @Route on XYActivity, which reads content and
                            // title from these params.
                            params.path = "/maineApp/xy_con";
                            ArouterUtils.goParamsAc(params);
                        }
                    }
                });
    }

}
