/*
 * Tests the services tab of the main screen and the service search screen: paging, the three
 * filter popups, search and its history, and the failure views. The tab tests open tab 1 with tab,
 * wait for the list's first page, and then act through header taps, popup picks and the search
 * screen, reading the list's names or texts after each action. The popup is taken from the tab's
 * mPopWindow field by reflection, so pick and popupShown act on whichever popup the tab opened
 * last. awaitNames and answerWithErrorCode are also used by the other service screen tests.
 */
package com.telrotro.severes;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.base.bean.Params;
import com.telrotro.news.list.NewsListAcitivity;
import com.telrotro.severes.bean.SeverListBean;
import com.telrotro.severes.list.ServiceListActivity;
import com.telrotro.severes.search.SearchServActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ServicesTabTest extends ScreenTestBase {

    /** Waits until the list shows these services, in this order. */
    static void awaitNames(RecyclerView list, String... names) {
        List<String> want = Arrays.asList(names);
        // Compares the whole list of names, so order and count both matter; a list of five that
        // starts with these four does not pass.
        await("the services " + want, () -> want.equals(names(list)));
        // The extra second lets the rows finish layout before the caller reads or taps them.
        settle();
    }

    static List<String> names(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Each item's name is read by calling getName through reflection, so the same check
            // works for each list's own data class.
            shown.add(ReflectionHelpers.callInstanceMethod(o, "getName"));
        }
        return shown;
    }

    /** Makes the server answer the path with an error code, its data block still there. */
    static void answerWithErrorCode(StandInServer server, String path) {
        // The answer has code 500 yet still has a data object, so a screen that shows the failure
        // view must be going by the code, not by whether data is present.
        server.route(path, r -> {
            JsonObject answer = StandInServer.result(500, "服务繁忙");
            answer.add("data", new JsonObject());
            return answer;
        });
    }

    /** Picks row i of the list in the popup the tab shows. */
    private static void pick(Fragment tab, int listId, int i) {
        ListView list = ((PopupWindow) ReflectionHelpers.getField(tab, "mPopWindow")).getContentView().findViewById(listId);
        // The row view passed is a new one built by the adapter, and position and id are both i,
        // so i = 0 picks the list's first entry.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        settle();
    }

    private static boolean popupShown(Fragment tab) {
        // The field stays null until the tab creates a popup, and calling isShowing on it then
        // throws.
        return ((PopupWindow) ReflectionHelpers.getField(tab, "mPopWindow")).isShowing();
    }

    /**
     * The unfiltered first page, in its default order.
     */
    private static final String[] FIRST_PAGE = {"小规模代理记账", "一般纳税人代理记账", "企业税务筹划", "个税汇算代办"};

    @Test
    public void servicesTabPagesTheList() {
        View tab = tab(1).getView();
        RecyclerView list = tab.findViewById(R.id.rv_discover_view);
        SmartRefreshLayout layout = tab.findViewById(R.id.refreshLayout);
        awaitNames(list, FIRST_PAGE);
        // A row shows the service's name, its target users and its price, each as a separate text.
        assertTrue(texts(list), texts(list).contains("小规模代理记账|小微企业 | 个体工商户|¥200.00|"));
        // With pages of 4, the list grows from 4 to 8 to 10, so the third page holds only 2 rows
        // and the tenth row is 社保代缴.
        loadMore(layout);
        rows(list, 8);
        loadMore(layout);
        assertEquals("社保代缴", ScreenTestBase.<SeverListBean.DataBeanX.DataBean>rows(list, 10).get(9).getName());
        // A further load-more returns nothing, and the footer switches to its no-more state.
        loadMore(layout);
        await("the end of the list", () -> noMoreData(layout));
        // A refresh goes back to the first page only: 4 rows, not 10.
        refresh(layout);
        rows(list, 4);
        // Row 2 of the reloaded list is 企业税务筹划, which must open id 3.
        tapRow(list, 2);
        assertEquals(3, openedParams(ServiceDeatilActivity.class).id);
    }

    @Test
    public void filtersReloadTheFirstPage() {
        Fragment tab = tab(1);
        View v = tab.getView();
        RecyclerView list = v.findViewById(R.id.rv_discover_view);
        awaitNames(list, FIRST_PAGE);
        tap(v.findViewById(R.id.ll_all));
        // Entry 3 of the sort popup sorts by price and reloads from the first page; then the
        // header reads 价格 and the popup is closed.
        pick(tab, R.id.listView, 3);
        awaitNames(list, "个税汇算代办", "社保代缴", "小规模代理记账", "个人合同审查");
        assertEquals("价格", ((TextView) v.findViewById(R.id.tv_all)).getText().toString());
        assertFalse(popupShown(tab));
        tap(v.findViewById(R.id.ll_attribute));
        // Entry 1 of the attribute popup narrows the price-sorted list to personal services and
        // keeps the price order.
        pick(tab, R.id.listView, 1);
        awaitNames(list, "个税汇算代办", "个人合同审查");
        assertEquals("个人服务", ((TextView) v.findViewById(R.id.tv_attribute)).getText().toString());
        // A popup closed by a pick opens again at the next tap of its header; so does one closed by its
        // background; a second tap of the header closes it.
        tap(v.findViewById(R.id.ll_all));
        assertTrue(popupShown(tab));
        // ll_bg is the popup's own backdrop, inside its content view.
        tap(((PopupWindow) ReflectionHelpers.getField(tab, "mPopWindow")).getContentView().findViewById(R.id.ll_bg));
        assertFalse(popupShown(tab));
        tap(v.findViewById(R.id.ll_all));
        assertTrue(popupShown(tab));
        tap(v.findViewById(R.id.ll_all));
        assertFalse(popupShown(tab));
        // Closed by a touch outside it, each popup opens again at one tap of its header.
        for (int header : new int[]{R.id.ll_all, R.id.ll_service}) {
            tap(v.findViewById(header));
            PopupWindow popup = ReflectionHelpers.getField(tab, "mPopWindow");
            // Sends an ACTION_OUTSIDE touch to the popup's root view, which must dismiss the
            // popup.
            popup.getContentView().getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
            assertFalse(popup.isShowing());
            tap(v.findViewById(header));
            assertTrue(popupShown(tab));
            // Closes the popup again so that the next header starts with its popup shut.
            tap(v.findViewById(header));
        }
        // Categories: the left list picks a top category (after "所有服务类型"), the right one its child.
        tap(v.findViewById(R.id.ll_service));
        // Index 0 of the left list is 所有服务类型, so index 4 is the fourth top category; index 0 of
        // the right list is that category's first child, 合同审查.
        pick(tab, R.id.lift_listView, 4);
        pick(tab, R.id.right_listView, 0);
        awaitNames(list, "个人合同审查");
        assertEquals("合同审查", ((TextView) v.findViewById(R.id.tv_service)).getText().toString());
        // Picked, the categories popup opens again too. A filter that nothing matches shows the empty view.
        tap(v.findViewById(R.id.ll_service));
        assertTrue(popupShown(tab));
        // Left index 6 with its first child is a category that no service is in.
        pick(tab, R.id.lift_listView, 6);
        pick(tab, R.id.right_listView, 0);
        await("the empty view", () -> texts(v).contains("暂无数据"));
    }

    @Test
    public void searchFromTheTabFiltersTheList() {
        View tab = tab(1).getView();
        RecyclerView list = tab.findViewById(R.id.rv_discover_view);
        awaitNames(list, FIRST_PAGE);
        View clear = tab.findViewById(R.id.ll_search_rem);
        // The clear button stays hidden until a search is applied to the tab.
        assertEquals(View.GONE, clear.getVisibility());
        tap(tab.findViewById(R.id.ll_search));
        SearchServActivity search = startedActivity(SearchServActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("记账");
        tap(search.findViewById(R.id.tv_search));
        // Searching must finish the search screen and hand the text back, so the tab filters its
        // own list and shows the text in its bar.
        assertTrue(search.isFinishing());
        awaitNames(list, "小规模代理记账", "一般纳税人代理记账");
        assertEquals("记账", ((TextView) tab.findViewById(R.id.tv_search)).getText().toString());
        tap(clear);
        awaitNames(list, FIRST_PAGE);
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void searchScreenKeepsHistoryAndRoutes() {
        SearchServActivity search = open("/sever/service_search", new Params(), SearchServActivity.class);
        RecyclerView hot = search.findViewById(R.id.rv_discover_view);
        rows(hot, 4);
        assertTrue(texts(hot).contains("小规模代理记账|企业税务筹划|个税汇算代办|公司注册|"));
        EditText edit = search.findViewById(R.id.edit_search);
        edit.setText("记账");
        // Enter on the field searches just as the button does; a typed search comes with attribute
        // "0", unlike a hot row's "1" below.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Params p = openedParams(ServiceListActivity.class);
        assertEquals("记账", p.text);
        assertEquals("0", p.attribute);
        for (String text : new String[]{"商标", "记账"}) {
            edit.setText(text);
            tap(search.findViewById(R.id.tv_search));
            assertEquals(text, openedParams(ServiceListActivity.class).text);
        }
        // A later launch shows the history, newest first and without repeats; a label searches again.
        search = open("/sever/service_search", new Params(), SearchServActivity.class);
        LabelsView labels = search.findViewById(R.id.labels);
        // After the searches 记账, 商标 and 记账, the history holds two labels, 商标 then 记账, so the
        // repeated search appears once; label 1 is 记账.
        assertEquals("商标|记账|", texts(labels));
        tap(labels.getChildAt(1));
        assertEquals("记账", openedParams(ServiceListActivity.class).text);
        // A hot service lists as hot.
        tapRow(search.findViewById(R.id.rv_discover_view), 0);
        p = openedParams(ServiceListActivity.class);
        assertEquals("1", p.attribute);
        assertEquals("小规模代理记账", p.text);
        // Clearing the history asks first.
        tap(search.findViewById(R.id.iv_del));
        confirm(search, "确定");
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_history).getVisibility());
        search = open("/sever/service_search", new Params(), SearchServActivity.class);
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_history).getVisibility());
        // From the news tab, a search opens the news list.
        Params news = new Params();
        news.isNews = true;
        // With isNews set, a search opens the news list, marked as a search, instead of the
        // service list.
        search = open("/sever/service_search", news, SearchServActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("政策");
        tap(search.findViewById(R.id.tv_search));
        p = openedParams(NewsListAcitivity.class);
        assertTrue(p.isSearch);
        assertEquals("政策", p.text);
    }

    @Test
    public void unreachableBackendShowsTheFailureView() {
        // Port 1 on the local host refuses connections, so the tab's requests fail to connect and
        // the network-error text is shown.
        System.setProperty("app.server", "http://127.0.0.1:1");
        View tab = tab(1).getView();
        await("the failure view", () -> texts(tab).contains("网络连接失败"));
    }

    @Test
    public void errorCodeShowsTheFailureView() {
        answerWithErrorCode(server, "/v1/service/servicelist");
        View tab = tab(1).getView();
        await("the failure view", () -> texts(tab).contains("点击重试"));
    }

    @Test
    public void serviceHeaderWaitsForTheCategories() {
        // Holds the categories answer, so the tab loads its list first and the header is tapped
        // before any categories exist.
        CountDownLatch categories = holdAnswers("/v1/service/servicecategory");
        Fragment tab = tab(1);
        View v = tab.getView();
        awaitNames(v.findViewById(R.id.rv_discover_view), FIRST_PAGE);
        tap(v.findViewById(R.id.ll_service));
        // Without categories the tap opens no popup, so the backdrop stays gone.
        assertEquals(View.GONE, v.findViewById(R.id.tv_pop_bg).getVisibility());
        categories.countDown();
        // Each retry taps the header again and checks the field for null first, because until the
        // categories have arrived the tab may have no popup.
        await("the categories", () -> {
            tap(v.findViewById(R.id.ll_service));
            return ReflectionHelpers.getField(tab, "mPopWindow") != null && popupShown(tab);
        });
    }
}
