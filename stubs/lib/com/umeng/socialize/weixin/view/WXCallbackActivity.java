/*
 * Stand-in for the Umeng social SDK's WXCallbackActivity, the screen WeChat answers a sign-in or
 * share to. With no WeChat app here no answer ever comes: the screen closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
