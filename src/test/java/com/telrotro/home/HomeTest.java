/*
 * Robolectric tests of the home tab and the category list screens against the local test server.
 * Each test first edits server.store or overrides a route, then opens a screen, because screens
 * load their data as they open. Assertions match the text a screen shows, with each text followed
 * by "|". Taps are checked through openedParams, which takes the next started screen. The order of
 * taps and checks therefore matters.
 */
package com.telrotro.home;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.home.adapter.ProviderHomeAdapter;
import com.telrotro.home.bean.BannerBean;
import com.telrotro.home.bean.HomeTypeListBean;
import com.telrotro.home.bean.NewsListBean;
import com.telrotro.home.bean.TypeMoreListBean;
import com.telrotro.home.typelist.HomeTypeDataListAc;
import com.telrotro.home.typelist.HomeTypeMoreListAc;
import com.telrotro.hrproductyun.login.LoginActivity;
import com.telrotro.message.ConversationActivity;
import com.telrotro.message.MessageActivity;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.severes.ScreenTestBase;
import com.telrotro.severes.ServiceDeatilActivity;
import com.telrotro.severes.list.ServiceListActivity;
import com.telrotro.severes.search.SearchServActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;
import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "w360dp-h1600dp")
public class HomeTest extends ScreenTestBase {

    /** The home tab (the main screen's first), once its index has loaded. */
    private View home() {
        View home = tab(0).getView();
        RecyclerView list = home.findViewById(R.id.rv_discover_view);
        // The banner is the first row, so more than one row means the index answer has been bound.
        await("the home index", () -> list.getAdapter().getItemCount() > 1);
        // Gives the rest of the rows time to bind before their text is read.
        settle();
        return home;
    }

    @Test
    public void homeTabShowsTheIndexRows() {
        View home = home();
        List<BaseCustomViewModel> rows = ((ProviderHomeAdapter) ((RecyclerView) home.findViewById(R.id.rv_discover_view)).getAdapter()).getData();
        // The banner row is first in the adapter data, with three banners in the server's data.
        assertEquals(3, ((BannerBean) rows.get(0)).getBanner().size());
        String shown = texts(home);
        // The first seven top categories; the eighth waits behind "more".
        assertTrue(shown, shown.contains("财税服务|") && shown.contains("金融服务|") && !shown.contains("企业培训"));
        // The hot services with the most deals, and the newest news with its category in the marquee.
        assertTrue(shown, shown.contains("个税汇算代办|¥100.00|商标注册|¥1200.00|小规模代理记账|¥200.00|公司注册|¥800.00|"));
        assertTrue(shown, shown.contains("政策宣传：进一步优化营商环境若干措施发布"));
        // The newest services, one row each.
        List<String> newest = new ArrayList<>();
        // Only the newest-service rows are collected, in adapter order, which the next assertion
        // relies on.
        for (BaseCustomViewModel row : rows) {
            if (row instanceof NewsListBean) {
                newest.add(((NewsListBean) row).getName());
            }
        }
        assertEquals(Arrays.asList("发明专利申请", "年度财务审计", "社保代缴", "商标注册"), newest);
        assertTrue(shown, shown.contains("发明专利申请|"));
    }

    @Test
    public void homeTapsOpenTheirScreens() {
        View home = home();
        // Each tap is followed by a check that takes its started screen, so a stray start would
        // fail the next check instead.
        tap(home.findViewById(R.id.ll_type1));
        Params p = openedParams(HomeTypeDataListAc.class);
        assertEquals(1, p.id);
        assertEquals("财税服务", p.title);
        tap(home.findViewById(R.id.ll_type8));
        openedParams(HomeTypeMoreListAc.class);
        tap(home.findViewById(R.id.ll_hot2));
        assertEquals(7, openedParams(ServiceDeatilActivity.class).id);
        tap(home.findViewById(R.id.item_new));
        assertEquals(8, openedParams(ServiceDeatilActivity.class).id);
        tap(home.findViewById(R.id.banner_bg));
        assertEquals(6, openedParams(ServiceDeatilActivity.class).id);
        tap(home.findViewById(R.id.tv_new_more));
        p = openedParams(ServiceListActivity.class);
        // The list filter arrives both as the string attribute and as the int type.
        assertEquals("2", p.attribute);
        assertEquals(2, p.type);
        tap(home.findViewById(R.id.ll_search));
        assertFalse(openedParams(SearchServActivity.class).isService);
        // Messages need a login first; signed in, they open.
        tap(home.findViewById(R.id.iv_mes));
        // The login screen carries the path to open once signing in succeeds.
        assertEquals("/message/conversation", openedParams(LoginActivity.class).pathUrl);
        // Signs in while the same home view stays shown, so the next tap on the message icon opens
        // the list directly.
        login("13800000011");
        tap(home.findViewById(R.id.iv_mes));
        openedParams(ConversationActivity.class);
    }

    @Test
    public void aShortIndexShowsWhatItHas() {
        // Three top categories, two hot services and two news items.
        for (int id = 4; id <= 8; id++) {
            // Removes categories 4 to 8, leaving three.
            server.store.remove("categories", id);
        }
        // Marks only services 1 and 2 as hot.
        server.store.list("services").forEach(s -> s.getAsJsonObject().addProperty("hot", s.getAsJsonObject().get("id").getAsInt() <= 2 ? 1 : 0));
        // Drops news items from the front until two remain.
        while (server.store.list("news").size() > 2) {
            server.store.list("news").remove(0);
        }
        View home = home();
        String shown = texts(home);
        assertTrue(shown, shown.contains("财税服务|工商服务|知识产权|"));
        // The empty slots and the unfilled hot slots open nothing.
        tap(home.findViewById(R.id.ll_type5));
        tap(home.findViewById(R.id.ll_hot3));
        // Checks that neither of the two taps above started any screen.
        assertNull(Shadows.shadowOf(app()).getNextStartedActivity());
        tap(home.findViewById(R.id.ll_type3));
        assertEquals(3, openedParams(HomeTypeDataListAc.class).id);
    }

    @Test
    public void aRefusedIndexShowsTheFailure() {
        // Every index request now fails with a 500 carrying this message, which the failure view
        // shows with its retry text.
        server.route("/v1/index/index", r -> {
            throw new StandInServer.Fail(500, "服务维护中");
        });
        // home() is not used here, since it waits for rows that never arrive.
        View home = tab(0).getView();
        await("the failure view", () -> texts(home).contains("服务维护中|点击重试|"));
    }

    /** Builds and shows the screen the app opened last, which must be of this class. */
    private static <T extends Activity> ActivityController<T> shown(Class<T> type) {
        return Robolectric.buildActivity(type, opened(type)).setup();
    }

    @Test
    public void unreadDotFollowsTheConversationList() {
        login("13800000011");
        View home = home();
        View dot = home.findViewById(R.id.tv_un_num);
        assertEquals(View.GONE, dot.getVisibility());
        // The member has read the system notices; a shop's message waits unread.
        int me = server.store.memberByToken(MmkvHelper.getInstance().getMmkv().decodeString("Authorization")).get("id").getAsInt();
        // Marks every notification as read by this member, so only the message inserted below
        // counts as unread.
        server.store.list("notifications").forEach(n -> n.getAsJsonObject().getAsJsonArray("read_by").add(me));
        // Gson's parser accepts unquoted keys and values here.
        JsonObject message = JsonParser.parseString("{content:您好,content_type:1,send:1,send_type:0,receiver_type:1,company_id:1,read:false}").getAsJsonObject();
        message.addProperty("receiver", me);
        message.addProperty("send_time", Store.now());
        // The test keeps this same object and reads its read flag later to see the chat's mark.
        server.store.insert("messages", message);
        // The conversation list counts it, and the home tab shows the dot.
        tap(home.findViewById(R.id.iv_mes));
        ActivityController<ConversationActivity> list = shown(ConversationActivity.class);
        // The dot on the home tab changes once the conversation list has loaded.
        await("the dot", () -> dot.getVisibility() == View.VISIBLE);
        // The chat's history marks it read; back on the list, the list reloads and the dot goes.
        RecyclerView rows = list.get().findViewById(R.id.rv_discover_view);
        // Waits for two rows; row 1 is the conversation with the new message.
        rows(rows, 2);
        tapRow(rows, 1);
        ActivityController<MessageActivity> chat = shown(MessageActivity.class);
        await("the read mark", () -> message.get("read").getAsBoolean());
        // Pauses and stops the list, destroys the chat, then restarts the list, as happens when
        // the user goes back to it.
        list.pause().stop();
        chat.pause().stop().destroy();
        list.restart().start().resume();
        await("the dot to go", () -> dot.getVisibility() == View.GONE);
    }

    @Test
    public void categoryListPagesItsServices() {
        Params params = new Params();
        params.id = 1;
        params.title = "财税服务";
        // Opens the screen through its route path with these params.
        HomeTypeDataListAc screen = open("/home/type_list", params, HomeTypeDataListAc.class);
        RecyclerView list = screen.findViewById(R.id.rv_discover_view);
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        // The first page holds four services.
        List<HomeTypeListBean.DataBeanX.DataBean> rows = rows(list, 4);
        assertEquals("小规模代理记账", rows.get(0).getName());
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("财税服务|") && shown.contains("|       记账、筹划与审计。|"));
        loadMore(layout);
        // One load-more adds a fifth row.
        assertEquals("年度财务审计", ScreenTestBase.<HomeTypeListBean.DataBeanX.DataBean>rows(list, 5).get(4).getName());
        loadMore(layout);
        // A second load-more brings no new rows, and the layout reports no more data.
        await("the end of the list", () -> noMoreData(layout));
        refresh(layout);
        // A refresh goes back to the first page of four rows.
        rows(list, 4);
        tapRow(list, 1);
        // Row 1 of the refreshed list is service 2.
        assertEquals(2, openedParams(ServiceDeatilActivity.class).id);
    }

    @Test
    public void allCategoriesOpenTheirLists() {
        HomeTypeMoreListAc screen = open("/home/more_type_list", new Params(), HomeTypeMoreListAc.class);
        RecyclerView list = screen.findViewById(R.id.rv_discover_view);
        // All eight categories are listed; row 7, the last, is category 8.
        List<TypeMoreListBean.DataBean> rows = rows(list, 8);
        assertEquals("企业培训", rows.get(7).getName());
        tapRow(list, 7);
        Params p = openedParams(HomeTypeDataListAc.class);
        assertEquals(8, p.id);
        assertEquals("企业培训", p.title);
    }

    @Test
    public void emptyUnknownAndUnreachableShowTheirStates() {
        // A category without services shows the empty view.
        Params params = new Params();
        // Category 8 has no services in the server's data.
        params.id = 8;
        params.title = "企业培训";
        HomeTypeDataListAc empty = open("/home/type_list", params, HomeTypeDataListAc.class);
        await("the empty view", () -> texts(empty.getWindow().getDecorView()).contains("暂无数据"));
        // An unknown category is refused: the list shows the failure view.
        params.id = 99;
        HomeTypeDataListAc unknown = open("/home/type_list", params, HomeTypeDataListAc.class);
        await("the failure view", () -> texts(unknown.getWindow().getDecorView()).contains("点击重试"));
        // With the backend out of reach, the home tab shows the failure view.
        System.setProperty("app.server", "http://127.0.0.1:1");
        View home = tab(0).getView();
        await("the failure view", () -> texts(home).contains("网络连接失败"));
    }
}
