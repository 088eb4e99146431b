package com.telrotro.message;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telrotro.AppTestBase;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.network.storage.MmkvHelper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.List;

import standin.Store;

import static org.junit.Assert.assertNotNull;

/** Helpers of the message tests: a signed-in user, the shop side on the chat socket, the chat screen. */
abstract class MessageTestBase extends AppTestBase {
    static final String SHOP1 = "上海启航财税咨询有限公司";
    /** The signed-in user, as the stand-in knows it. */
    JsonObject me;

    /** Signs in a new user, as one who never opened the me tab, and waits for the chat socket. */
    void signInNewUser() {
        letTapsThrough();
        login("13812340001");
        while (Shadows.shadowOf(app()).getNextStartedActivity() != null) {
            // drop the screens the login opened
        }
        me = server.store.memberByToken(MmkvHelper.getInstance().getMmkv().decodeString("Authorization"));
        await("the chat socket", () -> server.chat.isConnected(myId()));
    }

    int myId() {
        return me.get("id").getAsInt();
    }

    /** Shop staff member 1 or 2 (of company 1 or 2) on the chat socket, as the shop's app would be. */
    Shop shop(int staff) throws Exception {
        Shop shop = new Shop(staff, server.store.newToken(server.store.byId("members", staff)));
        shop.connectBlocking();
        return shop;
    }

    class Shop extends WebSocketClient {
        final int id;

        Shop(int id, String token) {
            super(URI.create("ws://127.0.0.1:" + server.port() + "/wss?token=" + Store.md5(token)));
            this.id = id;
        }

        /** Sends a frame to the user as the shop's app does, and waits until the stand-in stored it. */
        void say(String content, int type) {
            int before = server.store.list("messages").size();
            JsonObject f = JsonParser.parseString("{event:content,send_type:0,receiver_type:1}").getAsJsonObject();
            f.addProperty("content", content);
            f.addProperty("content_type", String.valueOf(type));
            f.addProperty("send", id);
            f.addProperty("receiver", String.valueOf(myId()));
            f.addProperty("company_id", id);
            f.addProperty("send_time", Store.now());
            send(f.toString());
            await("the stand-in to store " + content, () -> server.store.list("messages").size() > before);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }

    /** Opens the chat as the conversation list and the service screens do, and waits for its history. */
    ActivityController<MessageActivity> openChat(Params params) {
        params.path = "/message/message";
        ArouterUtils.goParamsISLoginAc(app(), params);
        ActivityController<MessageActivity> chat = started(MessageActivity.class);
        await("the history", () -> !shows(chat.get(), "加载中"));
        return chat;
    }

    static Params shop1() {
        Params params = new Params();
        params.sid = 1;
        params.cid = 1;
        params.title = SHOP1;
        params.url = "";
        return params;
    }

    static <T extends Activity> ActivityController<T> started(Class<T> type) {
        return Robolectric.buildActivity(type, opened(type)).setup();
    }

    /** The next started screen's route params, without building it. */
    static Params nextParams(Class<?> activityClass) {
        return (Params) opened(activityClass).getSerializableExtra("params");
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv_discover_view);
    }

    static List<?> rows(Activity activity) {
        return ((BaseQuickAdapter<?, ?>) list(activity).getAdapter()).getData();
    }

    /** The row's view at this adapter position, laid out. */
    static View row(Activity activity, int position) {
        RecyclerView rv = list(activity);
        rv.scrollToPosition(position);
        settle(100);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** All the texts shown under a view, joined by '|'. */
    static String text(View view) {
        if (view instanceof TextView) {
            return view.isShown() ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static boolean shows(Activity activity, String s) {
        return text(activity.getWindow().getDecorView()).contains(s);
    }

    /** A small picture, as PNG bytes. */
    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Pulls the list down, as a finger would, and waits until the pull-down has ended. */
    static void pullDown(Activity activity) {
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        layout.autoRefresh();
        settle(600);
        await("the pull-down to end", () -> {
            settle(50);
            return layout.getState() == RefreshState.None;
        });
    }
}
