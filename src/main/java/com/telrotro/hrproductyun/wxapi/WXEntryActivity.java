/*
 * Receives WeChat callbacks, inheriting all behaviour from the Umeng social callback activity.
 */
package com.telrotro.hrproductyun.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
