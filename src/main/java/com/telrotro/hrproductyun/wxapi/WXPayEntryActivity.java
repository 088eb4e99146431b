/*
 * Receives WeChat SDK payment results and passes them on to PayListenerUtils. onCreate builds the
 * API from the app id and hands it the launching intent, and onNewIntent does the same for later
 * intents, so onCreate must have set api first. The SDK then calls onResp, whose error code
 * chooses an error, cancel or success notice before the activity closes.
 */
package com.telrotro.hrproductyun.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telrotro.user.pay.PayListenerUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = "WXPayEntryActivity";
	private String app_id = "YOUR_WECHAT_APP_ID";
	private IWXAPI api;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, app_id);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest payment intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.i("WX----------------", "WX code:------>" + resp.errCode);
		switch (resp.errCode) {
		case -1:
			PayListenerUtils.getInstance(this).addError();
			break;

		case -2:
			PayListenerUtils.getInstance(this).addCancel();
			break;
		case 0:
			PayListenerUtils.getInstance(this).addSuccess();
			break;
		// Other codes notify no listener, but the activity still finishes.
		default:
			break;
		}
		// Every response closes the activity, whatever its result.
		finish();
		
	}


}
