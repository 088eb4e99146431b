package com.telrotro.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telrotro.base.bean.Params;
import com.telrotro.common.bean.ShopMesBean;
import com.telrotro.common.utils.MD5Utils;
import com.telrotro.hrproductyun.login.LoginActivity;
import com.telrotro.message.bean.MessageDataBean;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.severes.ServiceDeatilActivity;
import com.telrotro.severes.shop.ShopActivity;
import com.zhangke.websocket.WebSocketHandler;
import com.zhihu.matisse.ui.MatisseActivity;

import org.java_websocket.WebSocket;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ChatTest extends MessageTestBase {

    private JsonObject lastMessage() {
        return server.store.list("messages").get(server.store.list("messages").size() - 1).getAsJsonObject();
    }

    private String mesType(Activity chat, int row) {
        return ((MessageDataBean) rows(chat).get(row)).getMesType();
    }

    @Test
    public void historyShowsNewestFirstAndPullDownAppendsOlderPages() throws Exception {
        signInNewUser();
        Shop shop = shop(1);
        for (int i = 1; i <= 55; i++) {
            shop.say("消息" + i, 1);
        }
        MessageActivity chat = openChat(shop1()).get();

        assertEquals(50, rows(chat).size());
        assertTrue(text(row(chat, 0)).contains("消息55"));
        // Reading the history marked the shop's messages read.
        for (JsonElement m : server.store.list("messages")) {
            assertTrue(m.getAsJsonObject().get("read").getAsBoolean());
        }

        pullDown(chat);
        await("the older page", () -> rows(chat).size() == 55);
        assertEquals("消息6", ((MessageDataBean) rows(chat).get(49)).getContent());
        assertEquals("消息1", ((MessageDataBean) rows(chat).get(54)).getContent());

        // Page 3 is empty: the pull-down ends and nothing is added.
        pullDown(chat);
        SmartRefreshLayout layout = chat.findViewById(R.id.refreshLayout);
        await("the pull-down to end", () -> {
            settle(50);
            return layout.getState() == RefreshState.None;
        });
        assertEquals(55, rows(chat).size());
    }

    @Test
    public void textGoesOutOnTheSocketAndShowsAtOnce() {
        signInNewUser();
        MessageActivity chat = openChat(shop1()).get();
        EditText input = chat.findViewById(R.id.ed_content);

        tap(chat.findViewById(R.id.tv_send));
        assertEquals("输入不能为空", lastToast());

        input.setText("你好，想咨询一下代理记账");
        tap(chat.findViewById(R.id.tv_send));
        await("the message at the stand-in", () -> server.store.list("messages").size() == 1);
        JsonObject m = lastMessage();
        assertEquals("你好，想咨询一下代理记账", m.get("content").getAsString());
        assertEquals(1, m.get("content_type").getAsInt());
        assertEquals(myId(), m.get("send").getAsInt());
        assertEquals(1, m.get("receiver").getAsInt());
        assertEquals(1, m.get("company_id").getAsInt());
        assertEquals("", input.getText().toString());
        assertEquals("right", mesType(chat, 0));
        assertTrue(text(row(chat, 0)).contains("你好，想咨询一下代理记账"));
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

        grid.performItemClick(null, 20, 20);
        assertEquals("", input.getText().toString());
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 1, 1);
        assertEquals("\uD83D\uDE00\uD83D\uDE01", input.getText().toString());
        grid.performItemClick(null, 20, 20);
        assertEquals("\uD83D\uDE00", input.getText().toString());

        tap(chat.findViewById(R.id.tv_send));
        await("the message at the stand-in", () -> server.store.list("messages").size() == 1);
        assertEquals("\uD83D\uDE00", lastMessage().get("content").getAsString());
        assertEquals(1, lastMessage().get("content_type").getAsInt());
    }

    @Test
    public void pickedPictureIsUploadedAndItsUrlSent() throws Exception {
        signInNewUser();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File png = new File(pictures, "营业执照.png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MessageActivity chat = openChat(shop1()).get();

        tap(chat.findViewById(R.id.iv_img));
        Intent request = Shadows.shadowOf(app()).peekNextStartedActivity();
        MatisseActivity picker = started(MatisseActivity.class).get();
        GridView grid = (GridView) findGrid(picker.getWindow().getDecorView());
        await("the pictures", () -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        clickText(picker.getWindow().getDecorView(), "确定(1/9)");
        Shadows.shadowOf(chat).receiveResult(request, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());

        await("the picture's message", () -> server.store.list("messages").size() == 1);
        JsonObject m = lastMessage();
        assertEquals(4, m.get("content_type").getAsInt());
        String url = m.get("content").getAsString();
        assertTrue(url, url.startsWith(server.url() + "/files/"));
        assertArrayEquals(Files.readAllBytes(png.toPath()), server.store.file(url.substring(url.lastIndexOf('/') + 1)));
        assertEquals("right_img", mesType(chat, 0));
    }

    private static View findGrid(View v) {
        if (v instanceof GridView) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findGrid(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        params.isShopMes = true;
        params.setBean(bean);

        // The card can be put away unsent.
        MessageActivity first = openChat(params).get();
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_shop_mes).getVisibility());
        tap(first.findViewById(R.id.iv_shop_chose));
        assertEquals(View.GONE, first.findViewById(R.id.ll_shop_mes).getVisibility());

        MessageActivity chat = openChat(params).get();
        assertTrue(text(chat.findViewById(R.id.ll_shop_mes)).contains("代理记账（小规模纳税人）|¥199|"));
        tap(chat.findViewById(R.id.tv_shop_send));
        await("the card at the stand-in", () -> server.store.list("messages").size() == 1);
        assertEquals(6, lastMessage().get("content_type").getAsInt());
        assertTrue(lastMessage().get("content").getAsString().contains("代理记账（小规模纳税人）"));
        assertEquals(View.GONE, chat.findViewById(R.id.ll_shop_mes).getVisibility());
        assertEquals("shop_mes", mesType(chat, 0));

        tap(row(chat, 0).findViewById(R.id.item_shop_mes));
        assertEquals(5, nextParams(ServiceDeatilActivity.class).id);
    }

    @Test
    public void pictureOpensInTheViewerAndSavesAndTheTitleOpensTheShop() throws Exception {
        signInNewUser();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The shop sends a picture it uploaded.
        shop(1).say(server.store.putFile("price.png", png.toByteArray()), 4);
        MessageActivity chat = openChat(shop1()).get();
        assertEquals("lift_img", mesType(chat, 0));

        tap(row(chat, 0).findViewById(R.id.iv_img_mes));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        findImage(viewer.getWindow().getDecorView()).performLongClick();
        settle(100);
        DialogFragment choice = (DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("circleDialog");
        clickText(choice.getDialog().getWindow().getDecorView(), "保存到相册");
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        await("the saved picture", () -> dcim.listFiles() != null && dcim.listFiles().length == 1);
        settle(1100);
        assertEquals("保存相册成功", lastToast());

        clickText(chat.findViewById(R.id.title), "进店");
        Params shop = nextParams(ShopActivity.class);
        assertEquals("/sever/service_shop", shop.path);
        assertEquals(1, shop.id);
    }

    private static View findImage(View v) {
        if (v instanceof android.widget.ImageView) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findImage(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        assertEquals(2, MmkvHelper.getInstance().getMmkv().decodeInt("BADGE", 0));

        // Another shop's frame is not this chat's.
        shop(2).say("我们也可以办理商标注册", 1);
        settle(300);
        assertEquals(2, rows(chat).size());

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
        String key = MD5Utils.digest(MmkvHelper.getInstance().getMmkv().decodeString("Authorization"));
        assertEquals(View.GONE, line.getVisibility());

        for (WebSocket conn : server.chat.getConnections()) {
            conn.close();
        }
        long end = System.currentTimeMillis() + 5000;
        while (WebSocketHandler.getWebSocket(key).isConnect() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        ((EditText) chat.findViewById(R.id.ed_content)).setText("在吗");
        tap(chat.findViewById(R.id.tv_send));
        assertEquals("发送失败: WebSocket 未连接", lastToast());
        assertEquals(View.VISIBLE, line.getVisibility());
        await("the reconnection", () -> server.chat.isConnected(myId()) && line.getVisibility() == View.GONE);

        // The same account signs in on another device: the stand-in tells this one to log out.
        new Shop(myId(), server.store.newToken(me)).connectBlocking();
        await("the logout", () -> !MmkvHelper.getInstance().getMmkv().decodeBool("is_login"));
        assertEquals("您的账号登录失效或已经在另一台设备登录，请重新登录", lastToast());
        assertEquals("/main/main", nextParams(LoginActivity.class).pathUrl);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void emptyHistoryShowsEmptyUntilAMessageAndRetryReloads() throws Exception {
        signInNewUser();
        MessageActivity chat = openChat(shop1()).get();
        System.err.println("DBG1 " + text(chat.getWindow().getDecorView()));
        assertTrue(shows(chat, "暂无数据"));

        // A message the shop left meanwhile comes with a tap on retry.
        JsonObject left = new JsonObject();
        left.addProperty("content", "欢迎咨询");
        left.addProperty("content_type", 1);
        left.addProperty("send", 1);
        left.addProperty("send_type", 0);
        left.addProperty("receiver", myId());
        left.addProperty("receiver_type", 1);
        left.addProperty("company_id", 1);
        left.addProperty("send_time", standin.Store.now());
        left.addProperty("read", false);
        server.store.insert("messages", left);
        View retry = findText(chat.getWindow().getDecorView(), "暂无数据");
        ((View) retry.getParent()).performClick();
        await("the reload", () -> rows(chat).size() == 1);
        assertFalse(shows(chat, "暂无数据"));
        assertTrue(text(row(chat, 0)).contains("欢迎咨询"));
        assertTrue(left.get("read").getAsBoolean());

        // A frame on an empty chat puts the list in place of the empty page.
        Shop shop2 = shop(2);
        Params params = shop1();
        params.sid = 2;
        params.cid = 2;
        MessageActivity other = openChat(params).get();
        assertTrue(shows(other, "暂无数据"));
        shop2.say("您好", 1);
        await("the frame", () -> rows(other).size() == 1);
        assertFalse(shows(other, "暂无数据"));
        assertTrue(text(row(other, 0)).contains("您好"));
    }

    @Test
    public void unknownPartnerShowsTheFailurePage() {
        signInNewUser();
        Params params = shop1();
        params.sid = 99;
        MessageActivity chat = openChat(params).get();
        assertTrue(shows(chat, "点击重试"));
        assertFalse(list(chat).isShown());
    }
}
