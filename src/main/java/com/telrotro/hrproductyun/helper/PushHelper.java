/*
 * Starts the push SDK in two static steps. preInit passes the app key and channel to UMConfigure.
 * init later completes setup with the message secret for a phone device, then registers the device
 * with PushAgent. The registration result is only logged: success with the device token, failure
 * with code and description. Nothing is reported back to the caller.
 */
package com.telrotro.hrproductyun.helper;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * 友盟推送初始化：preInit 在应用启动时调用，init 在用户同意隐私协议后调用
 */
public class PushHelper {
    private static final String TAG = "PushHelper";
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    private static final String CHANNEL = "Umeng";

    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.d(TAG, "register success: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.d(TAG, "register failure: " + errCode + " " + errDesc);
            }
        });
    }
}
