/*
 * Exercises the Me tab of the main screen, the settings screen and the about page, for members
 * seeded in the test server. The tests check the member's name, the verification mark and the
 * values cached in MMKV. They check which screen each row opens, logged in or out. A late
 * member-info answer after the main screen is destroyed must raise no error. Logout must clear the
 * login state, close the chat socket and reopen the login screen. Each test picks its own seeded
 * mobile number, so the records it changes are not shared with the others.
 */
package com.telrotro.user;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.telrotro.common.utils.AES;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.MD5Utils;
import com.telrotro.hrproductyun.login.LoginActivity;
import com.telrotro.hrproductyun.login.splash.XYActivity;
import com.telrotro.main.MainActivity;
import com.telrotro.message.ConversationActivity;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.ui.authentication.SmAutActivity;
import com.telrotro.user.ui.contract.ContractListActivity;
import com.telrotro.user.ui.invoice.invoice_list.InvoiceRecordListActivity;
import com.telrotro.user.ui.me.UserMeActivity;
import com.telrotro.user.ui.opinion.OpinionActivity;
import com.telrotro.user.ui.order.OrderListActivity;
import com.telrotro.user.ui.seal.SealsActivity;
import com.telrotro.user.ui.setting.SettingActivity;
import com.telrotro.user.ui.userinfo.ModifyUserInfoActivity;
import com.tencent.mmkv.MMKV;
import com.zhangke.websocket.WebSocketHandler;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MeTabTest extends UserAreaTest {

    @Test
    public void meTabShowsTheMemberAndItsRowsOpenTheirScreens() {
        JsonObject member = member("13800000011");
        // With no nickname, the tab and the profile form show one made of the decrypted mobile.
        member.addProperty("nickname", "");
        View tab = meTab();
        // 未认证 is also the layout's own text: the name tells that the member info has arrived.
        await("the member info", () -> "shy_138000".equals(text(tab, R.id.tv_username)));
        assertEquals("未认证", text(tab, R.id.tv_sm));
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        // The mobile is cached AES-encrypted under "user_tel" and the member id under "user_id"
        // once the member info has arrived.
        assertEquals("13800000011", AES.AES128Decrypt(mmkv.decodeString("user_tel")));
        assertEquals(member.get("id").getAsInt(), mmkv.decodeInt("user_id"));
        // The member is unverified, so this row refuses with a toast instead of opening a screen.
        tapItem(tab, R.id.item_qy);
        assertEquals("请先实名认证", lastToast());
        // The two arrays are parallel: tapping rows[i] must open screens[i], so they keep the same
        // length and order.
        int[] rows = {R.id.item_sm, R.id.item_order, R.id.item_ht, R.id.item_yz, R.id.item_invoice, R.id.item_mes};
        Class<?>[] screens = {SmAutActivity.class, OrderListActivity.class, ContractListActivity.class, SealsActivity.class,
                InvoiceRecordListActivity.class, ConversationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tapItem(tab, rows[i]);
            opened(screens[i]);
        }
        tap(tab.findViewById(R.id.iv_setting));
        opened(SettingActivity.class);
        tap(tab.findViewById(R.id.iv_user_info));
        // The tab showed a shortened name ("shy_138000"), while the profile form's field holds the
        // full one built from the whole mobile.
        assertEquals("shy_13800000011", text(root(open(ModifyUserInfoActivity.class)), R.id.edit_nickname));
    }

    @Test
    public void leavingTheMeTabBeforeTheMemberInfoArrivesDropsIt() throws Exception {
        member("13800000013");
        // The stand-in answers the member info only once the main screen is gone.
        CountDownLatch left = holdAnswers("/v1/my/memberinfo");
        // An answer whose callback throws ends here; on a device it ends the app.
        List<Throwable> crashes = new ArrayList<>();
        // RxJava routes undeliverable errors to this handler, so a callback that throws after the
        // screen is gone is recorded instead of failing elsewhere.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
            ((ViewPager) screen.get().findViewById(com.telrotro.main.R.id.cv_content_view)).setCurrentItem(3, false);
            // Running pending work lets the page send its request, which the held answer then
            // keeps waiting.
            idle();
            screen.pause().stop().destroy();
            // The answer is released only after destroy, so its callback meets a finished screen.
            left.countDown();
            settle(1000);
        } finally {
            // The global handler is reset even on failure so later tests see RxJava's default
            // behaviour.
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void loggedOutMeTabHidesTheMarksAndRowsLeadToLogin() {
        View tab = meTab();
        assertEquals(View.GONE, tab.findViewById(R.id.ll_sms).getVisibility());
        tapItem(tab, R.id.item_order);
        // Logged out, the row opens login instead, passing the route it was for as pathUrl so
        // login can continue there.
        assertEquals("/users/order_list", params(opened(LoginActivity.class)).pathUrl);
    }

    @Test
    public void settingsShowTheVersionTheAboutPageAndLogOut() {
        int id = member("13800000012").get("id").getAsInt();
        ArouterUtils.goAc("/users/setting");
        SettingActivity setting = open(SettingActivity.class);
        assertEquals("v1.3.1", text(root(setting), R.id.tv_vc));
        tapItem(root(setting), R.id.item_yj);
        opened(OpinionActivity.class);
        tapItem(root(setting), R.id.item_qx);
        // Tapping this row asks for a permission; the request code is what the screen passes to
        // that request.
        assertEquals(18, Shadows.shadowOf(setting).getLastRequestedPermission().requestCode);
        tapItem(root(setting), R.id.item_me);
        UserMeActivity about = open(UserMeActivity.class);

        tap(about.findViewById(R.id.tv_ys));
        // The privacy link opens the agreement screen with the content of agreement record 2.
        assertEquals(server.store.byId("agreements", 2).get("content").getAsString(), params(opened(XYActivity.class)).content);
        tap(about.findViewById(R.id.tv_tel));
        // The phone link asks first; only after confirming is the dial intent sent, as
        // ACTION_DIAL, which opens the dialer rather than calling.
        dialogButton("确定");
        Intent dial = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());
        // External storage has to report mounted, or the picture cannot be saved to the public
        // DCIM folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        tap(about.findViewById(R.id.iv_ewm));
        dialogItem(0);
        // list() is null while the folder does not exist yet, hence the null check before the
        // count.
        await("the saved picture", () -> dcim.list() != null && dcim.list().length == 1);

        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        // The socket key is the MD5 of the Authorization token, taken now because logout clears
        // that token (checked below).
        String socket = MD5Utils.digest(mmkv.decodeString("Authorization"));
        await("the chat socket", () -> server.chat.isConnected(id));
        tap(setting.findViewById(R.id.logout));
        dialogButton("确定");
        assertFalse(mmkv.decodeBool("is_login"));
        assertNull(mmkv.decodeString("Authorization"));
        assertNull(WebSocketHandler.getWebSocket(socket));
        await("the closed socket", () -> !server.chat.isConnected(id));
        // Logout finishes both settings and the about page still on the back stack.
        assertTrue(setting.isFinishing() && about.isFinishing());
        // Login reopens with "/main/main" as the route to continue to after logging in again.
        assertEquals("/main/main", params(opened(LoginActivity.class)).pathUrl);
        View tab = meTab();
        assertEquals(View.GONE, tab.findViewById(R.id.ll_sms).getVisibility());
        assertEquals("登录/注册", text(tab, R.id.tv_username));
    }
}
