/*
 * Drives the sign-in flows through the real activities against the test server held in server. One
 * test follows a route that needs a signed-in user: it goes to the login screen, on to the
 * requested chat, and then checks the stored token, the member id and the chat socket. The other
 * test goes from the login screen's bind entry to the phone-binding screen. It checks that both a
 * short number and a wrong SMS code are refused without signing anyone in.
 */
package com.telrotro.hrproductyun;

import com.telrotro.AppTestBase;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.MD5Utils;
import com.telrotro.hrproductyun.login.LoginActivity;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.message.MessageActivity;
import com.zhangke.websocket.WebSocketHandler;

import android.widget.EditText;

import com.telrotro.hrproductyun.login.bind_mobile.BindMobileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

public class LoginTest extends AppTestBase {

    @Test
    public void gatedRouteLeadsThroughLoginAndLandsThere() {
        Params params = new Params();
        params.path = "/message/message";
        params.sid = 1;
        params.title = "gated";
        // No one is signed in yet, so the next started activity must be the login screen rather
        // than the chat. The same params must then reach the chat after sign-in.
        ArouterUtils.goParamsISLoginAc(app(), params);
        await("the login screen", () -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        signIn(startedActivity(LoginActivity.class), "13800000001");
        // The gated chat opens with the params it was asked with.
        MessageActivity chat = startedActivity(MessageActivity.class);
        assertEquals("gated", ((Params) chat.getIntent().getSerializableExtra("params")).title);

        // The session token came back in the Authorization header; the stand-in knows the member by it.
        String token = MmkvHelper.getInstance().getMmkv().decodeString("Authorization");
        assertNotNull(server.store.memberByToken(token));
        // The member's id was stored before the chat opened, so the chat knows the user's own messages.
        assertEquals(server.store.memberByToken(token).get("id").getAsInt(), (int) ReflectionHelpers.getField(chat, "uid"));
        // The chat socket was opened, keyed by the token's MD5.
        assertNotNull(WebSocketHandler.getWebSocket(MD5Utils.digest(token)));
        await("the chat socket", () -> WebSocketHandler.getWebSocket(MD5Utils.digest(token)).isConnect());
    }

    @Test
    public void bindChecksTheNumberAndTheSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_dy_login);
        BindMobileActivity bind = startedActivity(BindMobileActivity.class);
        // The bind screen learns which channel started it from typeStr in the Params it was given.
        assertEquals("douyin", ((Params) bind.getIntent().getSerializableExtra("params")).typeStr);
        EditText phone = bind.findViewById(R.id.edit_phone);
        // Seven digits are refused on the client before any code is requested, so the toast can be
        // read at once.
        phone.setText("1380000");
        click(bind, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", lastToast());
        phone.setText("13800000003");
        click(bind, R.id.tv_get_code);
        await("the SMS code", () -> server.store.smsCode("13800000003") != null);
        ((EditText) bind.findViewById(R.id.edit_code)).setText("000000".equals(server.store.smsCode("13800000003")) ? "111111" : "000000");
        click(bind, R.id.tv_bind);
        await("the refusal", () -> "验证码错误".equals(lastToast()));
        // A refused code leaves is_login false and keeps the bind screen open for another try.
        assertFalse(MmkvHelper.getInstance().getMmkv().decodeBool("is_login"));
        assertFalse(bind.isFinishing());
    }
}
