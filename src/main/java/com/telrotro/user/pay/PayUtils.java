/*
 * Starts a WeChat or Alipay payment. getInstance must run first, because it stores the context and
 * activity that the static methods read later. For WeChat, the WxBean order fields are copied into
 * a PayReq and sent through an IWXAPI. For Alipay, payV2 runs on a worker thread and its result
 * map is posted to a shared Handler. That handler maps the status to success, cancel or error on
 * PayListenerUtils.
 */
package com.telrotro.user.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.telrotro.user.pay.bean.WxBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付工具类
 *
 */

public class PayUtils {
    private static String TAG = PayUtils.class.getSimpleName();
    private static PayUtils instance;

    /**
     * Static state is overwritten by each getInstance call, so the last caller's context is used
     * for all later payments.
     */
    private static Context mContext;
    private static Activity mActivity;
    public static final int PAY_TYPE_WX = 1;
    public static final int PAY_TYPE_ALI = 2;

    static final int SDK_PAY_FLAG = 1001;

    /**
     * Receives the Alipay result map from the worker thread, so the outcome is reported on the
     * handler's own thread rather than the worker.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        PayListenerUtils.getInstance(mContext).addSuccess();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        //支付宝6001是取消 其余错误
                        if (TextUtils.equals(resultStatus, "6001")) {
                            PayListenerUtils.getInstance(mContext).addCancel();

                        } else {
                            PayListenerUtils.getInstance(mContext).addError();

                        }
                    }
                    break;
                }
            }
        }
    };

    private PayUtils() {

    }

    public static PayUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayUtils();
        }
        mContext = context;
        // The cast throws ClassCastException unless the context is an Activity, which PayTask
        // needs later.
        mActivity = (Activity) context;
        return instance;
    }


    /**
     * @param payType 支付方式 1 微信 2支付宝
     * @param aliStr  支付参数
     */
    public static void pay(int payType, String aliStr, WxBean wxBean) {
        // Any payType other than PAY_TYPE_WX or PAY_TYPE_ALI does nothing. Only the argument that
        // matches the chosen type is read.
        switch (payType) {
            case PAY_TYPE_ALI:
                toAliPay(aliStr);
                break;
            case PAY_TYPE_WX:
                toWXPay(wxBean);
                break;

        }
    }


    private static void toWXPay(WxBean wxBean) {
        PayReq request = new PayReq();
        //你收到的订单详情里面有 appid 这个字段
        request.appId = wxBean.getData().getAppid();
        request.partnerId = wxBean.getData().getPartnerid();
        request.prepayId = wxBean.getData().getPrepayid();
        request.packageValue = wxBean.getData().getPackageX();
        request.nonceStr = wxBean.getData().getNoncestr();
        request.timeStamp = wxBean.getData().getTimestamp();
        request.sign = wxBean.getData().getSign();

        getWxapi().sendReq(request);

    }

    static IWXAPI getWxapi() {
        // A new IWXAPI is created for each request from the stored context.
        return WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
    }


    private static void toAliPay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mActivity);
                //调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result to mHandler tagged SDK_PAY_FLAG, so handleMessage takes the
                // Alipay branch.
                mHandler.sendMessage(msg);
                Log.i(TAG, "aliresult--->" + result);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static void showMessage(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

    }
}
