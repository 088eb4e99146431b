/*
 * Keeps one process-wide SharedPreferences handle for the privacy-agreement flag; getInstance
 * creates it on the first call under a class lock, and context arguments on later calls are
 * ignored.
 */
package com.telrotro.main.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存用户是否同意隐私协议
 */
public class MyPreferences {
    private static final String PREFERENCES_NAME = "my_preferences";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_agreement";
    private static MyPreferences instance;
    private final SharedPreferences preferences;

    private MyPreferences(Context context) {
        // Uses the application context so the singleton does not keep the caller's activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized MyPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new MyPreferences(context);
        }
        return instance;
    }

    public boolean hasAgreePrivacyAgreement() {
        // Returns false until the flag has been written.
        return preferences.getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void setAgreePrivacyAgreement(boolean agree) {
        preferences.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
