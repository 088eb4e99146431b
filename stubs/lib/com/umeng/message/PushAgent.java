/*
 * Stand-in for the Umeng push SDK's PushAgent. No push service can be reached here: register
 * answers with a failure, and onAppStart only notes the start.
 */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
        Log.d("PushAgent", "onAppStart");
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "推送服务不可用");
    }
}
