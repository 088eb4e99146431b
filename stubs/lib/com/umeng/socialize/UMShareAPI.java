/*
 * Stand-in for the Umeng social SDK's UMShareAPI (third-party sign-in through WeChat or DouYin).
 * No sign-in service can be reached here: getPlatformInfo answers at once with an identity of this
 * device for that platform (a unionid made once and kept in the app's preferences) and a name.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;
    private final SharedPreferences preferences;

    private UMShareAPI(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("umeng_social_standin", Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String key = "unionid_" + platform.name();
        String unionid = preferences.getString(key, null);
        if (unionid == null) {
            unionid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(key, unionid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("unionid", unionid);
        data.put("uid", unionid);
        data.put("name", platform == SHARE_MEDIA.WEIXIN ? "微信用户" : "抖音用户");
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }
}
