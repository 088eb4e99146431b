/*
 * Signs the user in by authorizing through one of two social platforms (SHARE_MEDIA.WEIXIN or
 * BYTEDANCE) with UMShareAPI.getPlatformInfo, then hands off to the mobile-binding page. onCreate
 * reads the optional Params extra and wires the close button and both login buttons. On completed
 * authorization, login builds a new Params carrying the unionid, the platform label and the onward
 * path, routes it with ArouterUtils and closes this screen. Errors and cancellations only show a
 * toast and leave the screen open.
 */
package com.telrotro.hrproductyun.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.hrproductyun.R;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录：微信或抖音授权后，绑定手机号
 * params.pathUrl 为登录后要打开的页面
 */
public class LoginActivity extends AppCompatActivity {
    private Params params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        setContentView(R.layout.activity_login);
        // Null when the activity starts without a "params" extra; onComplete checks for that case.
        params = (Params) getIntent().getSerializableExtra("params");
        findViewById(R.id.iv_finish).setOnClickListener(v -> finish());
        findViewById(R.id.tv_wx_login).setOnClickListener(v -> login(SHARE_MEDIA.WEIXIN, "wechat"));
        findViewById(R.id.tv_dy_login).setOnClickListener(v -> login(SHARE_MEDIA.BYTEDANCE, "douyin"));
    }

    private void login(SHARE_MEDIA platform, String typeStr) {
        // A false result from isFastClick drops the tap, and only a true result goes on to
        // authorization.
        if (!ChickUtils.isFastClick()) {
            return;
        }
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {
                Params bindParams = new Params();
                bindParams.path = "/maineApp/bind_mobil";
                // Map.get gives null if the platform response has no "unionid" key, and that null
                // is passed on as is.
                bindParams.unionid = data.get("unionid");
                bindParams.typeStr = typeStr;
                // Without incoming params there is no page to open after binding, so bindpath
                // stays null.
                bindParams.bindpath = params == null ? null : params.pathUrl;
                ArouterUtils.goParamsAc(bindParams);
                // Closing after routing removes the login screen, so going back from the bind page
                // does not return here.
                finish();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable t) {
                ToastUtil.show(getApplicationContext(), "授权失败: " + t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                ToastUtil.show(getApplicationContext(), "已取消授权");
            }
        });
    }
}
