/*
 * Drives the service list, service detail and shop screens through their routes and checks what
 * each shows and which screen each tap opens, with what params. Each test opens a screen with
 * open, waits for its asynchronous answers with await or awaitNames, and then reads either the
 * rendered text, which texts joins with '|', or the params of the last started activity. Some
 * steps first change shared state: the app.server system property, held or rerouted server
 * answers, stored records, or the verification flags in MMKV. The next checks depend on that
 * state.
 */
package com.telrotro.severes;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.base.bean.Params;
import com.telrotro.common.bean.ShopMesBean;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.hrproductyun.login.LoginActivity;
import com.telrotro.message.MessageActivity;
import com.telrotro.network.storage.MmkvHelper;
import com.telrotro.severes.list.ServiceListActivity;
import com.telrotro.severes.shop.ShopActivity;
import com.telrotro.user.ui.authentication.SmAutActivity;
import com.telrotro.user.ui.order.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;

import static com.telrotro.severes.ServicesTabTest.awaitNames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ServiceScreensTest extends ScreenTestBase {

    /**
     * Builds params that carry only the service id and routes to the detail screen, returning the
     * activity it started; the tests use ids 3, 4 and 7, and 99 for a service the server does not
     * know.
     */
    private static ServiceDeatilActivity detail(int id) {
        Params params = new Params();
        params.id = id;
        return open("/sever/service_detail", params, ServiceDeatilActivity.class);
    }

    /**
     * Returns all visible text in the screen's window, with each text view's text followed by '|'.
     */
    private static String shown(android.app.Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    @Test
    public void serviceListSearchesAndPages() {
        Params params = new Params();
        params.attribute = "0";
        params.text = "代理";
        // The search text "代理" comes in through the params and must be prefilled in the search
        // field, and the list must hold only its two matches.
        ServiceListActivity screen = open("/sever/service_list", params, ServiceListActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_discover_view);
        awaitNames(list, "小规模代理记账", "一般纳税人代理记账");
        EditText edit = screen.findViewById(R.id.edit_search);
        assertEquals("代理", edit.getText().toString());
        // Clearing the field reloads the unfiltered first page of four services.
        edit.setText("");
        awaitNames(list, "小规模代理记账", "一般纳税人代理记账", "企业税务筹划", "个税汇算代办");
        // One load-more appends the second page: 4 first-page rows plus 4 give the 8 awaited.
        loadMore(screen.findViewById(R.id.refreshLayout));
        rows(list, 8);
        // Row 5 counts from zero past any header, so this taps the sixth service, which must open
        // id 6.
        tapRow(list, 5);
        assertEquals(6, openedParams(ServiceDeatilActivity.class).id);
        // By attribute (the home tab's "new" link): titled, newest first.
        params = new Params();
        params.attribute = "2";
        params.type = 2;
        screen = open("/sever/service_list", params, ServiceListActivity.class);
        awaitNames(screen.findViewById(R.id.rv_discover_view), "发明专利申请", "年度财务审计", "社保代缴", "商标注册");
        // The title is looked for in the whole window's text, not in the list.
        assertTrue(shown(screen).contains("新品推荐"));
        // By category.
        params = new Params();
        // Id 32 with an empty search text filters by category alone, and exactly one service is in
        // it.
        params.id = 32;
        params.attribute = "0";
        params.text = "";
        screen = open("/sever/service_list", params, ServiceListActivity.class);
        awaitNames(screen.findViewById(R.id.rv_discover_view), "发明专利申请");
    }

    @Test
    public void detailShowsTheServiceAndLinksItsShop() {
        ServiceDeatilActivity screen = detail(3);
        // The detail arrives asynchronously, so the test waits for the last sentence of its
        // description before reading the screen.
        await("the detail", () -> shown(screen).contains("出具筹划方案。"));
        String shown = shown(screen);
        // 151: this visit counted.
        for (String part : new String[]{"企业税务筹划", "12成交", "151浏览", "¥2000.00", "上海启航财税咨询有限公司", "上海市",
                "成长型企业", "税务 |  筹划", "2024-05-06", "合规降低税负。"}) {
            // The trailing '|' makes each part the end of some text view's text, so "12成交" cannot
            // match inside a longer count such as "112成交".
            assertTrue(part + " in " + shown, shown.contains(part + "|"));
        }
        // Both the company name and the shop icon must open shop 1, the owner of service 3.
        tap(screen.findViewById(R.id.tv_top_company));
        assertEquals(1, openedParams(ShopActivity.class).id);
        tap(screen.findViewById(R.id.iv_shop));
        assertEquals(1, openedParams(ShopActivity.class).id);
    }

    @Test
    public void orderButtonFollowsLoginAndVerification() {
        ServiceDeatilActivity screen = detail(3);
        await("the detail", () -> shown(screen).contains("企业税务筹划"));
        tap(screen.findViewById(R.id.tv_crate_order));
        // The member is not logged in yet, so ordering must open the login screen; openedParams
        // fails if that is not the screen opened last.
        openedParams(LoginActivity.class);
        login("13800000021");
        // Logged in but not verified, the tap now shows the circleDialog confirm, whose 去认证 button
        // opens real-name verification.
        tap(screen.findViewById(R.id.tv_crate_order));
        confirm(screen, "去认证");
        openedParams(SmAutActivity.class);
        // Verified (as the me tab stores it): the spec and quantity dialog, then the order confirmation.
        MmkvHelper.getInstance().getMmkv().encode("verify_status", 1);
        MmkvHelper.getInstance().getMmkv().encode("company_verify_status", 1);
        tap(screen.findViewById(R.id.tv_crate_order));
        // The spec dialog is the latest dialog shown. Label 1 picks the second spec and tv_add
        // raises the quantity, so the total of 10000.0 implies 5000 per unit at quantity 2.
        Dialog pay = ShadowDialog.getLatestDialog();
        tap(((LabelsView) pay.findViewById(R.id.lab_space)).getChildAt(1));
        tap(pay.findViewById(R.id.tv_add));
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥ 10000.0|"));
        // A typed quantity is priced as a tapped one.
        ((EditText) pay.findViewById(R.id.tv_num)).setText("3");
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥ 15000.0|"));
        tap(pay.findViewById(R.id.tv_ok));
        // The confirmation carries the typed quantity, the chosen spec's and time's ids and names,
        // and the same 15000.0 the dialog showed, as a string.
        Params order = openedParams(ConfirmOrderActivity.class);
        assertEquals(3, order.num);
        assertEquals(3, order.id);
        assertEquals(32, order.spec_id);
        assertEquals(31, order.time_id);
        assertEquals("专业版", order.spec_name);
        assertEquals("1次", order.time_name);
        assertEquals("15000.0", order.money);
        // The chat button opens the chat with the shop's staff, carrying the service card.
        tap(screen.findViewById(R.id.tv_crate_msg));
        Params chat = openedParams(MessageActivity.class);
        assertEquals("上海启航财税咨询有限公司", chat.title);
        assertEquals(1, chat.sid);
        assertEquals(1, chat.cid);
        assertTrue(chat.isShopMes);
        assertEquals("企业税务筹划", ((ShopMesBean) chat.getBean()).getName());
        // A service for persons is not for a company-verified user.
        ServiceDeatilActivity personal = detail(4);
        await("the detail", () -> shown(personal).contains("个税汇算代办"));
        // Service 4 is for persons and the company flag is still 1, so the tap only shows a toast.
        tap(personal.findViewById(R.id.tv_crate_order));
        assertEquals("该服务的服务对象为个人", lastToast());
    }

    /** Shop 1, opened by its route, once its first page of services shows. */
    private ShopActivity shop1() {
        Params params = new Params();
        params.id = 1;
        ShopActivity shop = open("/sever/service_shop", params, ShopActivity.class);
        awaitNames(shop.findViewById(R.id.rv_discover_view), "小规模代理记账", "一般纳税人代理记账", "企业税务筹划", "个税汇算代办");
        return shop;
    }

    @Test
    public void shopShowsItsHeaderAndServices() {
        ShopActivity shop = shop1();
        RecyclerView list = shop.findViewById(R.id.rv_discover_view);
        SmartRefreshLayout layout = shop.findViewById(R.id.refreshLayout);
        // The header has its own request, which may answer after the list's.
        await("the header", () -> shown(shop).contains("上海启航财税咨询有限公司|上海市上海市浦东新区|1024|") && shown(shop).contains("|266|"));
        EditText edit = shop.findViewById(R.id.edit_search);
        // A search narrows the list to two services, and clearing it must bring back the four
        // first-page rows before paging is tested.
        edit.setText("代理");
        awaitNames(list, "小规模代理记账", "一般纳税人代理记账");
        edit.setText("");
        rows(list, 4);
        // A load-more that fails is asked again for the same page.
        System.setProperty("app.server", "http://127.0.0.1:1");
        loadMore(layout);
        // The failed request has to finish while the address is still unreachable; only after that
        // is the server address put back.
        settle(1000);
        System.setProperty("app.server", server.url());
        loadMore(layout);
        // The retry must fetch the page that failed, so 4 rows plus 3 give 7.
        rows(list, 7);
        loadMore(layout);
        // The footer's no-more flag is set after a delay, so the test waits for it rather than
        // reading it once.
        await("the end of the list", () -> noMoreData(layout));
        // Row 6, the last of the seven, must open service 10.
        tapRow(list, 6);
        assertEquals(10, openedParams(ServiceDeatilActivity.class).id);
        // A search made after load-more starts from the first page of the matches.
        edit.setText("代理");
        awaitNames(list, "小规模代理记账", "一般纳税人代理记账");
    }

    @Test
    public void shopLeftBeforeItsHeaderArrivesTakesNoAnswer() {
        // Answers on the header path are held until the latch is counted down, so the screen can
        // be destroyed before its header arrives.
        CountDownLatch header = holdAnswers("/v1/service/companyinfo/");
        Params params = new Params();
        params.id = 1;
        params.path = "/sever/service_shop";
        ArouterUtils.goParamsAc(params);
        // Starts the routed intent as an activity and takes it through pause, stop and destroy
        // while the header answer is still held.
        Robolectric.buildActivity(ShopActivity.class, opened(ShopActivity.class)).setup().pause().stop().destroy();
        header.countDown();
        settle(1000);
        // Any log under the HTTP library's tag fails the test with that log's message and
        // throwable; the body throws on the first item, so the test passes only when there are no
        // such logs.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EasyHttp")) {
            throw new AssertionError(item.msg, item.throwable);
        }
    }

    @Test
    public void shopSearchLoadsMoreOfTheMatches() {
        ShopActivity shop = shop1();
        SmartRefreshLayout layout = shop.findViewById(R.id.refreshLayout);
        // The list is asked for at start and again at resume: both answers are in before the search.
        settle(500);
        ((EditText) shop.findViewById(R.id.edit_search)).setText("代");
        awaitNames(shop.findViewById(R.id.rv_discover_view), "小规模代理记账", "一般纳税人代理记账", "个税汇算代办", "社保代缴");
        loadMore(layout);
        await("the end of the list", () -> noMoreData(layout));
        awaitNames(shop.findViewById(R.id.rv_discover_view), "小规模代理记账", "一般纳税人代理记账", "个税汇算代办", "社保代缴");
    }

    @Test
    public void unknownEmptyAndStafflessCases() {
        // An unknown service is refused: the failure view.
        ServiceDeatilActivity unknown = detail(99);
        // Id 99 is unknown, so the detail request fails and the screen offers a retry.
        await("the failure view", () -> shown(unknown).contains("点击重试"));
        // A search that matches nothing shows the empty view.
        Params params = new Params();
        params.attribute = "0";
        params.text = "没有这种服务";
        ServiceListActivity none = open("/sever/service_list", params, ServiceListActivity.class);
        // A search that no service matches must show the empty view, not the failure view.
        await("the empty view", () -> shown(none).contains("暂无数据"));
        // A list answered with an error code: the failure view.
        ServicesTabTest.answerWithErrorCode(server, "/v1/service/servicelist");
        ServiceListActivity refused = open("/sever/service_list", params, ServiceListActivity.class);
        await("the failure view", () -> shown(refused).contains("点击重试"));
        // An unknown shop: its list shows the failure view.
        params = new Params();
        params.id = 99;
        ShopActivity shop = open("/sever/service_shop", params, ShopActivity.class);
        await("the failure view", () -> shown(shop).contains("点击重试"));
        // A shop without staff has no one to chat with.
        server.store.byId("companies", 2).remove("staff");
        ServiceDeatilActivity screen = detail(7);
        await("the detail", () -> shown(screen).contains("商标注册"));
        // Once the shop's staff are removed, service 7's chat button shows a toast instead of
        // opening the chat.
        tap(screen.findViewById(R.id.tv_crate_msg));
        assertEquals("暂无客服", lastToast());
    }
}
