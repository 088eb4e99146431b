/*
 * Exercises the chat screen end to end against the test server after a new user signs in. It
 * covers loading history in pages and sending text, emoji, pictures and shop cards over the
 * socket. It also covers showing partner frames, counting the badge, reacting to a lost connection
 * and a remote logout, and the empty, retry and failure pages. Each test seeds shops or messages
 * through server.store or Shop, opens a chat with shop1 params, then reads the chat's rows and the
 * messages the server stored. The two private helpers read the single stored message and a row's
 * message type.
 */
package com.telrotro.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrotro.base.bean.Params;
import com.telrotro.common.bean.ShopMesBean;
import com.telrotro.common.utils.MD5Utils;
import com.telrotro.hrproductyun.login.LoginActivity;
import com.telrotro.message.bean.MessageDataBean;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.severes.ServiceDeatilActivity;
import com.telrotro.severes.shop.ShopActivity;
import com.zhangke.websocket.SimpleListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhihu.matisse.ui.MatisseActivity;

import org.java_websocket.WebSocket;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChatTest extends MessageTestBase {

    /** The only message at the stand-in, once there. */
    private JsonObject sent() {
        // The condition is exactly one stored message, so a duplicate send would keep it from ever
        // holding.
        await("the message at the stand-in", () -> server.store.list("messages").size() == 1);
        return server.store.list("messages").get(0).getAsJsonObject();
    }

    private String mesType(Activity chat, int row) {
        // The types seen in these tests are right and right_img for own text and pictures, lift
        // and lift_img for the partner's, and shop_mes for a shop card.
        return ((MessageDataBean) rows(chat).get(row)).getMesType();
    }

    @Test
    public void historyShowsNewestFirstAndPullDownAppendsOlderPages() throws Exception {
        signInNewUser();
        Shop shop = shop(1);
        // 55 messages: the first page shows 50, and the second page brings the remaining 5.
        for (int i = 1; i <= 55; i++) {
            shop.say("消息" + i, 1);
        }
        MessageActivity chat = openChat(shop1()).get();

        assertEquals(50, rows(chat).size());
        // Row 0 holds the newest message, number 55.
        assertTrue(text(row(chat, 0)).contains("消息55"));

        // A pull with the network down leaves the next pull to ask for the same page.
        System.setProperty("app.server", "http://127.0.0.1:1");
        pullDown(chat);
        System.setProperty("app.server", server.url());
        pullDown(chat);
        assertEquals(55, rows(chat).size());
        // The oldest message, number 1, ends at the bottom, index 54.
        assertEquals("消息1", ((MessageDataBean) rows(chat).get(54)).getContent());
        // Page 3 is empty: the pull-down ends and nothing is added.
        pullDown(chat);
        assertEquals(55, rows(chat).size());
    }

    @Test
    public void textGoesOutOnTheSocketAndShowsAtOnce() {
        signInNewUser();
        MessageActivity chat = openChat(shop1()).get();
        EditText input = chat.findViewById(R.id.ed_content);

        // Empty input is refused locally with a toast and nothing is sent.
        tap(chat.findViewById(R.id.tv_send));
        assertEquals("输入不能为空", lastToast());

        input.setText("你好，想咨询一下代理记账");
        tap(chat.findViewById(R.id.tv_send));
        JsonObject m = sent();
        assertEquals("你好，想咨询一下代理记账", m.get("content").getAsString());
        // JsonElement.toString is used, so each field must be stored as a number; a string would
        // print with quotes and fail the compare.
        assertEquals("1|" + myId() + "|1|1", m.get("content_type") + "|" + m.get("send") + "|" + m.get("receiver") + "|" + m.get("company_id"));
        // The input is cleared and the own message shows at once as a right row, without waiting
        // for the server.
        assertEquals("", input.getText().toString());
        assertEquals("right", mesType(chat, 0));
        assertTrue(text(row(chat, 0)).contains("你好，想咨询一下代理记账"));
    }

    @Test
    public void aTouchOnSendGoesOutAtTheFirstTap() {
        signInNewUser();
        MessageActivity chat = openChat(shop1()).get();
        ((EditText) chat.findViewById(R.id.ed_content)).setText("在吗");
        // A finger on the send button, through the screen's touch dispatch.
        View send = chat.findViewById(R.id.tv_send);
        int[] at = new int[2];
        send.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // DOWN then UP at the button's centre, dispatched through the activity so every touch
        // handler on the way runs; one pair must be enough to send.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            chat.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + send.getWidth() / 2f, at[1] + send.getHeight() / 2f, 0));
        }
        assertEquals("在吗", sent().get("content").getAsString());
    }

    @Test
    public void emojiArePickedAndDeletedFromThePagerAndGoOutAsText() {
        signInNewUser();
        MessageActivity chat = openChat(shop1()).get();
        EditText input = chat.findViewById(R.id.ed_content);
        tap(chat.findViewById(R.id.iv_emj));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_emj).getVisibility());
        settle(200);
        // The emoji set the module prepared at start: 80 emoji, 20 a page.
        assertEquals(4, ((LinearLayout) chat.findViewById(R.id.rc_indicator)).getChildCount());
        RecyclerView pages = (RecyclerView) ((ViewPager2) chat.findViewById(R.id.rc_view_pager)).getChildAt(0);
        GridView grid = (GridView) pages.findViewHolderForAdapterPosition(0).itemView;

        // Position 20 is the delete cell after the page's 20 emoji; on empty input it leaves the
        // text empty.
        grid.performItemClick(null, 20, 20);
        assertEquals("", input.getText().toString());
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        // Cells 0 and 1 append their emoji, each a surrogate pair.
        assertEquals("\uD83D\uDE00\uD83D\uDE01", input.getText().toString());
        grid.performItemClick(null, 20, 20);
        // Delete removes the last emoji as a whole pair, not a single char.
        assertEquals("\uD83D\uDE00", input.getText().toString());

        tap(chat.findViewById(R.id.tv_send));
        // Emoji go out as ordinary text, content_type 1.
        assertEquals("\uD83D\uDE00|1", sent().get("content").getAsString() + "|" + sent().get("content_type"));
    }

    @Test
    public void pickedPictureIsUploadedAndItsUrlSent() throws Exception {
        signInNewUser();
        // The picture is placed in public Pictures before the chat opens, so the picker's grid
        // finds exactly one item.
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "营业执照.png");
        png.getParentFile().mkdirs();
        Files.write(png.toPath(), png());
        MessageActivity chat = openChat(shop1()).get();

        tap(chat.findViewById(R.id.iv_img));
        // The request intent is kept so the picker's result can be handed back to the chat through
        // receiveResult.
        Intent request = Shadows.shadowOf(app()).peekNextStartedActivity();
        MatisseActivity picker = started(MatisseActivity.class).get();
        GridView grid = findView(picker.getWindow().getDecorView(), GridView.class);
        await("the pictures", () -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        clickText(picker.getWindow().getDecorView(), "确定(1/9)");
        Shadows.shadowOf(chat).receiveResult(request, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());

        JsonObject m = sent();
        // Pictures go out as content_type 4, with the uploaded file's URL as the content.
        assertEquals(4, m.get("content_type").getAsInt());
        String url = m.get("content").getAsString();
        assertTrue(url, url.startsWith(server.url() + "/files/"));
        // The URL's last path segment names the stored file, whose bytes must equal the local
        // file's.
        assertArrayEquals(Files.readAllBytes(png.toPath()), server.store.file(url.substring(url.lastIndexOf('/') + 1)));
        assertEquals("right_img", mesType(chat, 0));
    }

    @Test
    public void shopCardFromAServiceGoesOutAndOpensTheService() {
        signInNewUser();
        Params params = shop1();
        ShopMesBean bean = new ShopMesBean();
        bean.setId(5);
        bean.setName("代理记账（小规模纳税人）");
        bean.setPrice("199");
        bean.setImg("");
        params.id = 5;
        // isShopMes with a bean makes the chat show a card for service 5 above the input.
        params.isShopMes = true;
        params.setBean(bean);

        MessageActivity first = openChat(params).get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_shop_mes).getVisibility());
        tap(first.findViewById(R.id.iv_shop_chose));
        assertEquals(View.GONE, first.findViewById(R.id.ll_shop_mes).getVisibility());

        // A second chat with the same params shows the card again, so dismissing it does not carry
        // over.
        MessageActivity chat = openChat(params).get();
        assertTrue(text(chat.findViewById(R.id.ll_shop_mes)).contains("代理记账（小规模纳税人）|¥199|"));
        tap(chat.findViewById(R.id.tv_shop_send));
        // A shop card goes out as content_type 6, and the card hides once it is sent.
        assertEquals(6, sent().get("content_type").getAsInt());
        assertTrue(sent().get("content").getAsString().contains("代理记账（小规模纳税人）"));
        assertEquals(View.GONE, chat.findViewById(R.id.ll_shop_mes).getVisibility());
        assertEquals("shop_mes", mesType(chat, 0));

        tap(row(chat, 0).findViewById(R.id.item_shop_mes));
        // Tapping the sent card opens the service detail with the card's id, 5.
        assertEquals(5, nextParams(ServiceDeatilActivity.class).id);
    }

    @Test
    public void pictureOpensInTheViewerAndSavesAndTheTitleOpensTheShop() throws Exception {
        // External storage must be mounted for the save to write under DCIM.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        signInNewUser();
        // The shop sends a picture it uploaded.
        shop(1).say(server.store.putFile("price.png", png()), 4);
        MessageActivity chat = openChat(shop1()).get();
        assertEquals("lift_img", mesType(chat, 0));

        tap(row(chat, 0).findViewById(R.id.iv_img_mes));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        findView(viewer.getWindow().getDecorView(), ImageView.class).performLongClick();
        settle(100);
        // The long press shows a dialog fragment tagged circleDialog, looked up after the pause.
        DialogFragment choice = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("circleDialog");
        ListView items = findView(choice.getDialog().getWindow().getDecorView(), ListView.class);
        assertEquals("保存到相册", items.getAdapter().getItem(0));
        items.performItemClick(null, 0, 0);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Exactly one file appears in DCIM once the save completes.
        await("the saved picture", () -> dcim.listFiles() != null && dcim.listFiles().length == 1);
        settle(1100);
        assertEquals("保存相册成功", lastToast());

        // The title's shop entry opens the shop screen for shop 1 by its route path.
        clickText(chat.findViewById(R.id.title), "进店");
        Params shop = nextParams(ShopActivity.class);
        assertEquals("/sever/service_shop", shop.path);
        assertEquals(1, shop.id);
    }

    @Test
    public void partnerFramesShowAtOnceAndCountTheBadgeUntilTheChatCloses() throws Exception {
        signInNewUser();
        Shop shop = shop(1);
        ActivityController<MessageActivity> controller = openChat(shop1());
        MessageActivity chat = controller.get();

        shop.say("您好，请问需要什么服务？", 1);
        await("the frame on screen", () -> rows(chat).size() == 1);
        assertEquals("lift", mesType(chat, 0));
        assertTrue(text(row(chat, 0)).contains("您好，请问需要什么服务？"));
        shop.say("代理记账每月199元", 1);
        await("the second frame", () -> rows(chat).size() == 2);
        // Each frame shown in this open chat also counts toward BADGE: two frames give 2.
        assertEquals(2, MmkvHelper.getInstance().getMmkv().decodeInt("BADGE", 0));

        // Another shop's frame is not this chat's.
        shop(2).say("我们也可以办理商标注册", 1);
        settle(300);
        assertEquals(2, rows(chat).size());

        // Once the chat is destroyed, shop 1's frames no longer reach its list.
        controller.pause().stop().destroy();
        shop.say("还在吗？", 1);
        settle(300);
        assertEquals(2, rows(chat).size());
    }

    @Test
    public void lostConnectionShowsTheLineAndReconnectsAndALogoutFrameSignsOut() throws Exception {
        signInNewUser();
        MessageActivity chat = openChat(shop1()).get();
        View line = chat.findViewById(R.id.tv_cl);
        // The socket is looked up by the MD5 of the stored Authorization token, the same key
        // LoginTest checks.
        String key = MD5Utils.digest(MmkvHelper.getInstance().getMmkv().decodeString("Authorization"));
        assertEquals(View.GONE, line.getVisibility());
        // The line as the chat hears of the loss (it reconnects at once).
        List<Integer> atLoss = new ArrayList<>();
        WebSocketHandler.getWebSocket(key).addListener(new SimpleListener() {
            @Override
            public void onDisconnect() {
                // The visibility is captured inside the callback, before the reconnect can hide
                // the line again.
                atLoss.add(line.getVisibility());
            }
        });

        // Closing every server-side connection drops the app's socket from the far end.
        for (WebSocket conn : server.chat.getConnections()) {
            conn.close();
        }
        // Polls for up to five seconds until the client notices the loss, so the send below
        // happens while disconnected.
        long end = System.currentTimeMillis() + 5000;
        while (WebSocketHandler.getWebSocket(key).isConnect() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        ((EditText) chat.findViewById(R.id.ed_content)).setText("在吗");
        tap(chat.findViewById(R.id.tv_send));
        assertEquals("发送失败: WebSocket 未连接", lastToast());
        await("the loss", () -> !atLoss.isEmpty());
        assertEquals(View.VISIBLE, (int) atLoss.get(0));
        // Recovery means the server sees this member again and the line is hidden.
        await("the reconnection", () -> server.chat.isConnected(myId()) && line.getVisibility() == View.GONE);

        // The same account signs in on another device: the stand-in tells this one to log out.
        new Shop(myId(), server.store.newToken(me)).connectBlocking();
        await("the logout", () -> !MmkvHelper.getInstance().getMmkv().decodeBool("is_login"));
        assertEquals("您的账号登录失效或已经在另一台设备登录，请重新登录", lastToast());
        // After logout, the login screen is started with /main/main as pathUrl, and the chat
        // finishes.
        assertEquals("/main/main", nextParams(LoginActivity.class).pathUrl);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void loadStatesEmptyUntilAMessageRetryReloadsAndAnUnknownPartnerFails() throws Exception {
        signInNewUser();
        MessageActivity chat = openChat(shop1()).get();
        assertTrue(shows(chat, "暂无数据"));

        // A message the shop left meanwhile comes with a tap on retry.
        JsonObject left = server.store.insert("messages", JsonParser.parseString("{content:'欢迎咨询',content_type:1,send:1,send_type:0,receiver:"
                + myId() + ",receiver_type:1,company_id:1,send_time:'" + Store.now() + "',read:false}").getAsJsonObject());
        View retry = findText(chat.getWindow().getDecorView(), "暂无数据");
        ((View) retry.getParent()).performClick();
        await("the reload", () -> rows(chat).size() == 1);
        assertFalse(shows(chat, "暂无数据"));
        assertTrue(text(row(chat, 0)).contains("欢迎咨询"));
        // Loading history marks the fetched message read on the server.
        assertTrue(left.get("read").getAsBoolean());

        // A frame on an empty chat puts the list in place of the empty page.
        Shop shop2 = shop(2);
        Params params = shop1();
        // Setting sid and cid to 2 points this chat at the second shop, the one shop2 speaks for.
        params.sid = 2;
        params.cid = 2;
        MessageActivity other = openChat(params).get();
        assertTrue(shows(other, "暂无数据"));
        shop2.say("您好", 1);
        await("the frame", () -> rows(other).size() == 1);
        assertFalse(shows(other, "暂无数据"));
        assertTrue(text(row(other, 0)).contains("您好"));

        // An unknown partner's history is refused: the failure page.
        params.sid = 99;
        MessageActivity unknown = openChat(params).get();
        assertTrue(unknown.findViewById(com.telrotro.base.R.id.base_tv_failure).isShown());
        assertFalse(list(unknown).isShown());
    }
}
