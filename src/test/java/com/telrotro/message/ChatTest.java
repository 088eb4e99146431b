package com.telrotro.message;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telrotro.message.bean.MessageDataBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChatTest extends MessageTestBase {

    @Test
    public void historyShowsNewestFirstAndPullDownAppendsOlderPages() throws Exception {
        System.err.println("T0 " + System.currentTimeMillis());
        signInNewUser();
        System.err.println("T1 " + System.currentTimeMillis());
        Shop shop = shop(1);
        for (int i = 1; i <= 55; i++) {
            shop.say("消息" + i, 1);
        }
        System.err.println("T2 " + System.currentTimeMillis());
        MessageActivity chat = openChat(shop1()).get();
        System.err.println("T3 " + System.currentTimeMillis());

        assertEquals(50, rows(chat).size());
        assertTrue(text(row(chat, 0)).contains("消息55"));
        // Reading the history marked the shop's messages read.
        for (JsonElement m : server.store.list("messages")) {
            assertTrue(m.getAsJsonObject().get("read").getAsBoolean());
        }

        pullDown(chat);
        await("the older page", () -> rows(chat).size() == 55);
        assertEquals("消息1", ((MessageDataBean) rows(chat).get(54)).getContent());
        assertEquals("消息6", ((MessageDataBean) rows(chat).get(49)).getContent());

        // Page 3 is empty: the pull-down ends and nothing is added.
        pullDown(chat);
        SmartRefreshLayout layout = chat.findViewById(R.id.refreshLayout);
        await("the pull-down to end", () -> {
            settle(50);
            return layout.getState() == RefreshState.None;
        });
        assertEquals(55, rows(chat).size());
    }
}
