/*
 * Drives the conversation list and the system-notice screen under Robolectric against `server`,
 * with a shop account on the chat socket sending frames to the user. Each test first signs in a
 * fresh user, then opens screens through the app's own routes. It waits with `await` for each
 * asynchronous load, then checks adapter rows and the text they show. Tests edit the server's
 * store directly to change what a later refresh, page or notice action sees. Rows are reached by
 * adapter position through `row`, which scrolls the list and lets it settle before the view holder
 * is read.
 */
package com.telrotro.message;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.message.bean.SystemListBean;
import com.telrotro.message.system.SystemMesActivity;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.user.ui.authentication.QyAutActivity;
import com.telrotro.user.ui.authentication.SmAutActivity;
import com.telrotro.user.ui.contract.ContractListActivity;
import com.telrotro.user.ui.order.OrderDeatilActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ConversationTest extends MessageTestBase {

    /** Opens the conversation list as the home and me tabs do, and waits for it. */
    private ActivityController<ConversationActivity> openList() {
        // Routed through the login-checking path, as the tabs do; `started` then builds the screen
        // from the intent that routing produced.
        Params params = new Params();
        params.path = "/message/conversation";
        ArouterUtils.goISLoginAc(app(), params);
        ActivityController<ConversationActivity> list = started(ConversationActivity.class);
        // The list loads asynchronously. Even a new user has the system row, so waiting for a
        // non-empty list always ends once the first answer is bound.
        await("the list", () -> !rows(list.get()).isEmpty());
        return list;
    }

    /**
     * A hidden badge yields "", so an empty string means no unread count.
     */
    private static String unread(View row) {
        TextView num = row.findViewById(R.id.tv_num);
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : "";
    }

    @Test
    public void listShowsTheSystemRowThenTheConversationsAndFollowsNewFrames() throws Exception {
        signInNewUser();
        Shop shop = shop(1);
        shop.say("您好，这里是启航财税", 1);
        shop.say("请问需要办理什么业务？", 1);
        ConversationActivity list = openList().get();

        // Position 0 is the system row and position 1 is the shop's conversation. The system count
        // of 3 matches the three notices a new user has. The conversation count of 2 comes from
        // the two frames sent above.
        assertEquals(2, rows(list).size());
        assertEquals("3", unread(row(list, 0)));
        assertTrue(text(row(list, 0)).contains("企业用户完成“企业认证”后可享受企业专属服务"));
        assertTrue(text(row(list, 1)).contains(SHOP1));
        assertTrue(text(row(list, 1)).contains("请问需要办理什么业务？"));
        assertEquals("2", unread(row(list, 1)));

        // A third frame reaches the open list over the socket, with no reload: the row's last line
        // changes and its badge goes from 2 to 3.
        shop.say("本月代理记账有优惠", 1);
        await("the list to follow the frame", () -> text(row(list, 1)).contains("本月代理记账有优惠"));
        assertEquals("3", unread(row(list, 1)));

        // A pull to refresh asks again: a notice read elsewhere no longer counts.
        server.store.byId("notifications", 1).getAsJsonArray("read_by").add(myId());
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh is asynchronous. After notice 1 lists this user in read_by, the system count
        // drops from 3 to 2.
        await("the refreshed system row", () -> "2".equals(unread(row(list, 0))));
    }

    @Test
    public void rowsOpenSystemMessagesAndTheChatAndReturnRefreshes() throws Exception {
        signInNewUser();
        shop(1).say("您好", 1);
        ActivityController<ConversationActivity> controller = openList();
        ConversationActivity list = controller.get();
        // One frame, so the conversation badge shows 1.
        assertEquals("1", unread(row(list, 1)));

        // The system row only routes; `nextParams` checks that the next started screen is the
        // system messages one, without building it.
        tap(row(list, 0));
        nextParams(SystemMesActivity.class);

        tap(row(list, 1));
        // The chat's history holds exactly the one frame the shop sent.
        ActivityController<MessageActivity> chat = started(MessageActivity.class);
        await("the history", () -> rows(chat.get()).size() == 1);
        assertNotNull(findText(chat.get().findViewById(R.id.title), SHOP1));
        assertTrue(text(row(chat.get(), 0)).contains("您好"));

        // Leaving for the chat and coming back: the list is stopped, the chat destroyed, and the
        // list restarted. Its reload then shows no badge on the conversation row, because it was
        // opened.
        controller.pause().stop();
        chat.pause().stop().destroy();
        controller.restart().start().resume();
        await("the refreshed list", () -> unread(row(list, 1)).isEmpty());
    }

    /**
     * Finds the notice's action button by notice id. The adapter position is one past the data
     * index, so data index 0 is read at row 1. Fails the test when no notice has that id.
     */
    private View action(SystemMesActivity screen, int id) {
        for (int i = 0; i < rows(screen).size(); i++) {
            if (((SystemListBean.DataBeanX.DataBean) rows(screen).get(i)).getId() == id) {
                return row(screen, i + 1).findViewById(R.id.tv_go);
            }
        }
        throw new AssertionError("no notice " + id);
    }

    @Test
    public void systemMessagesClearTheBadgeAndActionsMarkReadAndOpenTheirScreens() {
        signInNewUser();
        // An order of a contracted service, made as the confirm screen makes it, leaves a contract and an order notice.
        EasyHttp.post("https://app.shop.example/v1/my/createorder").params("service_id", "7").params("spec_id", "71")
                .params("time_id", "71").params("service_count", "1")
                .execute(new SimpleCallBack<String>() {
                    // Both callbacks are empty; the test waits on the server's store instead of on
                    // this request's answer.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });
        // The order adds notices 4 and 5 after the new user's three, so the appearance of id 5
        // means both exist.
        await("the notices", () -> server.store.byId("notifications", 5) != null);
        // This member's first order; notice 5's action must carry its id.
        int order = server.store.filter("orders", o -> o.get("member_id").getAsInt() == myId()).get(0).getAsJsonObject().get("id").getAsInt();
        // The badge is seeded with 4 so that opening the screen can be seen resetting it to 0.
        MmkvHelper.getInstance().getMmkv().encode("BADGE", 4);
        ArouterUtils.goAc("/message/system_message");
        SystemMesActivity screen = started(SystemMesActivity.class).get();
        await("the notices", () -> rows(screen).size() == 5);
        assertEquals(0, MmkvHelper.getInstance().getMmkv().decodeInt("BADGE", -1));
        assertTrue(text(row(screen, 1)).contains("订单提醒"));
        // Notice 1 (an order reminder) has no action button.
        assertEquals(View.GONE, action(screen, 1).getVisibility());

        View company = action(screen, 3);
        assertEquals("立即认证", ((TextView) company).getText().toString());
        tap(company);
        nextParams(QyAutActivity.class);
        // Tapping an action both routes and marks the notice read, which adds one entry to
        // read_by.
        await("the read mark", () -> server.store.byId("notifications", 3).getAsJsonArray("read_by").size() == 1);

        tap(action(screen, 2));
        nextParams(SmAutActivity.class);
        tap(action(screen, 5));
        // The order notice's action opens the order detail with the order id read from the store
        // above.
        assertEquals(order, nextParams(OrderDeatilActivity.class).id);
        tap(action(screen, 4));
        nextParams(ContractListActivity.class);
        await("the read marks", () -> server.store.byId("notifications", 4).getAsJsonArray("read_by").size() == 1);
    }

    @Test
    public void aNewUserHasOnlyTheSystemRowAndSystemPagingEndsOnAnEmptyPage() {
        signInNewUser();
        // With no chats, the list holds the system row alone.
        assertEquals(1, rows(openList().get()).size());

        ArouterUtils.goAc("/message/system_message");
        SystemMesActivity screen = started(SystemMesActivity.class).get();
        await("the notices", () -> rows(screen).size() == 3);
        // A pull-down on the notice list still leaves three rows: no further notices are added.
        pullDown(screen);
        assertEquals(3, rows(screen).size());
    }

    @Test
    public void aNoticeWithAnOpeningQuoteOnlyShowsPlain() {
        signInNewUser();
        // member 0 and an opening quote with no closing one in the content; the row must show the
        // content exactly as stored.
        server.store.insert("notifications", JsonParser.parseString("{member:0,title:'订单提醒',content:'您的订单“HR2024 已提交，请尽快付款',"
                + "time:1717459200,is_jump:0,child_type:1,jump_info:'',read_by:[]}").getAsJsonObject());
        ArouterUtils.goAc("/message/system_message");
        SystemMesActivity screen = started(SystemMesActivity.class).get();
        // The inserted notice makes four rows, and it is the one shown at row 1.
        await("the notices", () -> rows(screen).size() == 4);
        assertTrue(text(row(screen, 1)).contains("您的订单“HR2024 已提交，请尽快付款"));
    }
}
