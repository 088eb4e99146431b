/*
 * Binds a phone number to an account arriving from another sign-in, whose unionid, type and
 * follow-up route come from the injected params. The user first asks for an SMS code, which
 * validates the number, starts a 60-second countdown on the button and posts the AES-encrypted
 * number. Binding then posts the number and code, and on a 200 reply stores the login bean and
 * login flag. It then fetches member info to store user_id, starts the web socket, and leaves
 * through isGoTo, so those steps run strictly in that order. The disposable field and the
 * countdown timer are the state shared across these steps, and both are cancelled in onDestroy.
 */
package com.telrotro.hrproductyun.login.bind_mobile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.AES;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.Validator;
import com.telrotro.hrproductyun.AppApplication;
import com.telrotro.hrproductyun.R;
import com.telrotro.main.bean.LoginBean;
import com.telrotro.main.databinding.ActivityBindMobileBinding;
import com.telrotro.main.utils.CountDownTimerUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.bean.UserBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class BindMobileActivity extends MvvmBaseActivity<ActivityBindMobileBinding, IMvvmBaseViewModel> {

    // Injected by BindMobileActivity$$ARouter$$Autowired
    Params params;
    /**
     * Holds whichever request was started last, since each request method overwrites it; onDestroy
     * cancels that one.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        initView();
    }

    private void initView() {
        viewDataBinding.tvGetCode.setOnClickListener(view -> {
            // isCodeNUll returns an error message or null, so null is the only case that goes on
            // to send a code.
            if (isCodeNUll() != null) {
                ToastUtil.show(this, isCodeNUll());
            } else {
                // The countdown starts before the request, so the button is disabled for 60 s even
                // when sending fails.
                setTimer();//倒计时
                codeNetWork();//验证码
            }
        });

        viewDataBinding.tvBind.setOnClickListener(view -> {
            if (isLoginNUll() != null) {
                ToastUtil.show(this, isLoginNUll());
            } else {
                bindNetWork();
            }
        });
    }

    //获取验证码-网络请求
    private void codeNetWork() {
        String mobile = viewDataBinding.editPhone.getText().toString();
        // The number is AES-encrypted before it is sent, and type is fixed to "login" for this
        // code.
        disposable = EasyHttp.post("https://api.example/v1/common/send_sms_code")
                .cacheKey(this.getClass().getSimpleName())
                .params("mobile", AES.AES128Encode(mobile))
                .params("type", "login")
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.show(getApplicationContext(), e.getMessage());
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code", "");
                            String message = jsonObject.optString("message", "");

                            // The server message is shown whatever code it carries, so it reports
                            // failures as well as success.
                            ToastUtil.show(getApplicationContext(), message);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 登录-网络请求
     */
    public void bindNetWork() {
        //登录请求
        String mobile = viewDataBinding.editPhone.getText().toString();
        // Only the mobile number is encrypted; the SMS code, unionid and type go as entered or as
        // passed in params.
        disposable = EasyHttp.post("https://api.example/v1/auth/bind_mobile").cacheKey(this.getClass().getSimpleName())
                .params("mobile", AES.AES128Encode(mobile))
                .params("sms_code", viewDataBinding.editCode.getText().toString())
                .params("unionid", params.unionid)
                .params("type", params.typeStr)
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.show(getApplicationContext(), e.getMessage());
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(String s) {
                        LoginBean bean = GsonUtils.fromLocalJson(s, LoginBean.class);
                        // Any code other than 200 ends here silently, with no toast, nothing
                        // stored and no navigation.
                        if (bean.getCode() == 200) {
                            ToastUtil.show(getApplicationContext(), bean.getMessage());
                            // Login state is saved before member info is fetched, so it stays
                            // saved even if that later request fails.
                            MmkvHelper.getInstance().putObject("login_bean", bean);
                            MmkvHelper.getInstance().getMmkv().encode("is_login", true);
                            userIdNetWork();
                        }
                    }
                });
    }

    /**
     * The login answer carries no member id: it is read from memberinfo and stored under user_id,
     * as the 我的 tab stores it, before the chat socket or any chat opens.
     */
    private void userIdNetWork() {
        disposable = EasyHttp.get("https://app.example/v1/my/memberinfo").cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.show(getApplicationContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        MmkvHelper.getInstance().getMmkv().encode("user_id", GsonUtils.fromLocalJson(s, UserBean.class).getData().getId());
                        AppApplication.getInstance().initWebSocket(getApplication());

                        isGoTo();
                    }
                });
    }

    /**
     * The bind screen closes in both cases; the route is only opened afterwards when bindpath is
     * not empty.
     */
    private void isGoTo() {
        if (TextUtils.isEmpty(params.bindpath)) {
            finish();
        } else {
            finish();

            ArouterUtils.goAc(params.bindpath);
        }
    }

    /**
     * Checks run in order and the first failure wins: an empty number gives "请输入手机号" before the
     * format check is tried.
     */
    public String isCodeNUll() {
        if (TextUtils.isEmpty(viewDataBinding.editPhone.getText())) {
            return "请输入手机号";
        }
        if (!Validator.isMobile(viewDataBinding.editPhone.getText().toString())) {
            return "请输入正确的手机号";
        }
        return null;
    }

    /**
     * Same phone checks as isCodeNUll, plus a required SMS code, which is checked only once the
     * number passes.
     */
    private String isLoginNUll() {
        if (TextUtils.isEmpty(viewDataBinding.editPhone.getText())) {
            return "请输入手机号";
        }
        if (!Validator.isMobile(viewDataBinding.editPhone.getText().toString())) {
            return "请输入正确的手机号";
        }
        if (TextUtils.isEmpty(viewDataBinding.editCode.getText())) {
            return "验证码不能为空";
        }
        return null;
    }

    //设置计时器
    private void setTimer() {
        // Runs 60 * 1000 = 60000 ms with 1000 ms ticks; onDestroy cancels it through the same
        // getCountDownTimer() accessor.
        CountDownTimerUtils
                .getCountDownTimer()
                .setMillisInFuture(60 * 1000)
                .setCountDownInterval(1000)
                .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                    @Override
                    public void onTick(long pMillisUntilFinished) {
                        Log.v("CountDownTimerTest", "pMillisUntilFinished = " + pMillisUntilFinished);
                        viewDataBinding.tvGetCode.setEnabled(false);
                        // Integer division drops the remainder, so a tick at 59500 ms shows
                        // "倒计时59".
                        viewDataBinding.tvGetCode.setText("倒计时" + pMillisUntilFinished / 1000);
                        viewDataBinding.tvGetCode.setTextColor(getResources().getColor(R.color.grey_99));
                    }
                })
                .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        Log.v("CountDownTimerTest", "onFinish");
                        // Re-enables the button so a new code can be requested; the grey colour
                        // set on each tick is left as it is.
                        viewDataBinding.tvGetCode.setEnabled(true);
                        viewDataBinding.tvGetCode.setText("重新获取验证码");
                    }
                })
                .start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps its tick and finish delegates from touching this screen's views
        // after it is destroyed.
        CountDownTimerUtils.getCountDownTimer().cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
