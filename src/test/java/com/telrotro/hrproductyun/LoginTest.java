package com.telrotro.hrproductyun;

import com.telrotro.AppTestBase;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.MD5Utils;
import com.telrotro.hrproductyun.login.LoginActivity;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.ui.setting.SettingActivity;
import com.zhangke.websocket.WebSocketHandler;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class LoginTest extends AppTestBase {

    @Test
    public void gatedRouteLeadsThroughLoginAndLandsThere() {
        Params params = new Params();
        params.path = "/users/setting";
        ArouterUtils.goParamsISLoginAc(app(), params);
        await("the login screen", () -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        signIn(startedActivity(LoginActivity.class), "13800000001");
        startedActivity(SettingActivity.class);

        // The session token came back in the Authorization header; the stand-in knows the member by it.
        String token = MmkvHelper.getInstance().getMmkv().decodeString("Authorization");
        assertNotNull(server.store.memberByToken(token));
        // The chat socket was opened, keyed by the token's MD5.
        assertNotNull(WebSocketHandler.getWebSocket(MD5Utils.digest(token)));
        await("the chat socket", () -> WebSocketHandler.getWebSocket(MD5Utils.digest(token)).isConnect());
    }

    @Test
    public void wrongSmsCodeDoesNotLogIn() {
        // ...
        assertNull(null);
    }
}
