/*
 * Stand-in for the Umeng common SDK's UMConfigure: no statistics or push service is reached; the
 * settings are only kept.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static final String TAG = "UMConfigure";
    private static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appkey, String channel) {
        if (logEnabled) {
            Log.d(TAG, "preInit: " + appkey + " " + channel);
        }
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) {
            Log.d(TAG, "init: " + appkey + " " + channel + " " + deviceType);
        }
    }
}
