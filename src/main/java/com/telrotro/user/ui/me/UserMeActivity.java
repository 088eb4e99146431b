/*
 * Builds a profile screen whose views start three separate actions: tapping the image offers to
 * save a bundled drawable to the gallery, tapping the phone text asks for confirmation and then
 * opens the dialer, and tapping either agreement label fetches that agreement from the server and
 * routes to a content page. onCreate sets the 375 design width before initView wires the click
 * listeners. The only state kept is the Disposable of the latest agreement request, which each new
 * request overwrites.
 */
package com.telrotro.user.ui.me;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.ImageUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.bean.XYBean;
import com.telrotro.user.databinding.ActivityUserMeBinding;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

public class UserMeActivity extends MvvmBaseActivity<ActivityUserMeBinding, IMvvmBaseViewModel> {

    /**
     * Holds the subscription of the most recent agreement request; a second tap replaces the
     * reference to the first.
     */
    private Disposable disposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_me;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen scaling is set up before initView touches any view.
        ScreenAutoAdapter.match(this, 375);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        viewDataBinding.ivEwm.setOnClickListener(v -> {
            saveImg();
        });

        viewDataBinding.tvTel.setOnClickListener(v -> {
            playKFTel();
        });

        // These label texts are set in code, so they replace whatever text the layout gives these
        // views.
        viewDataBinding.tvYh.setText("<<用户协议>>");
        viewDataBinding.tvYs.setText("<<隐私协议>>");

        viewDataBinding.tvYh.setOnClickListener(v -> {
            getXY(1);
        });

        viewDataBinding.tvYs.setOnClickListener(v -> {
            getXY(2);
        });
    }

    /**
     * 获取协议
     * @param type 1 用户协议 2 隐私协议
     */
    private void getXY(int type) {
        // The cache key is the class's simple name, so user and privacy requests share one key;
        // type is sent as a string parameter.
        disposable = EasyHttp.get("https://app.service.example/v1/common/agreement")
                .cacheKey(this.getClass().getSimpleName())
                .params("type" , String.valueOf(type))
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.show(getApplicationContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        XYBean bean = GsonUtils.fromLocalJson(s, XYBean.class);
                        // Only code 200 leads to navigation; any other code ends here with no
                        // toast.
                        if(bean.getCode() == 200){
                            Params params = new Params();
                            params.content = bean.getData().getContent();
                            // The title comes from the type echoed in the response, not the
                            // requested one: a response type of 1 gives the user agreement title,
                            // and any other value gives the privacy title.
                            params.title = bean.getData().getType() == 1 ? "用户协议" : "隐私保护";
                            params.path = "/maineApp/xy_con";
                            ArouterUtils.goParamsAc(params);
                        }
                    }
                });
    }

    /**
     * 保存图片
     */
    private void saveImg(){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_ewm);
        // The dialog lists a single entry, so any item selection starts the save.
        DialogUtils.showListDialog(this, new String[]{"保存到相册"}, (parent, view, position, id) -> {
            // The gallery write runs on a new thread, while the bitmap was already decoded on the
            // calling thread before the dialog opened.
            new Thread(() -> ImageUtils.saveBitmapToGallery(this, bitmap)).start();

            // 延时提示保存成功
            new Handler().postDelayed(() -> {
                ToastUtil.show(this, "保存相册成功");
            }, 1000);
            return true;
        });
    }

    /**
     * 拨打客服电话
     */
    private void playKFTel(){
        DialogUtils.showDialog(this, "温馨提示", "确定拨打电话？", view -> {
            // The SIM check happens only after the user confirms; without a SIM, only a toast is
            // shown.
            if (ishasSimCard(this) ){
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "01000000000"));
                startActivity(intent);
            }else {
                ToastUtil.show(this , "请插入SIM卡");
            }
        }, view -> { });
    }

    //通过SIM卡状态判断是否有SIM卡
    public static boolean ishasSimCard(Context context){
        boolean simCard = true;
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        // Both ABSENT and UNKNOWN count as no SIM; every other state, including locked ones,
        // counts as having a SIM.
        if(simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN) {
            simCard = false;
        }
        Log.d(ContentValues.TAG, simCard ? "有SIM卡" : "无SIM卡");
        return simCard;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model is supplied; this screen drives its views directly through
        // viewDataBinding.
        return null;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
