/*
 * Tests the order flow of the user area: from a service's detail or the confirm screen an order is
 * made, paid through the pay dialog, shown on its detail screen and listed by status. The test
 * server's store holds the services, companies, contracts and orders as live JsonObjects. The
 * app's requests read and change them, so tests change them directly, for example to mark an order
 * paid or take a service off the shelf. `buy` drives the confirm screen to create an unpaid order
 * and returns its record, and `markPaid` plays the payment notice. `weChatAnswers` plays WeChat's
 * reply to the app's pay callback, which makes the open pay screens query the order. Several tests
 * build screens through an ActivityController from the started intent so they can destroy them and
 * check that late answers and timers do nothing.
 */
package com.telrotro.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.PayDialog;
import com.telrotro.hrproductyun.wxapi.WXPayEntryActivity;
import com.telrotro.main.MainActivity;
import com.telrotro.main.adapter.MainPageAdapter;
import com.telrotro.main.webview.X5WebViewActivity;
import com.telrotro.message.MessageActivity;
import com.telrotro.severes.ServiceDeatilActivity;
import com.telrotro.severes.shop.ShopActivity;
import com.telrotro.user.bean.OrderListBean;
import com.telrotro.user.ui.invoice.InvoiceTypeActivity;
import com.telrotro.user.ui.order.ConfirmOrderActivity;
import com.telrotro.user.ui.order.OrderDeatilActivity;
import com.telrotro.user.ui.order.OrderListActivity;
import com.telrotro.user.ui.order.fragment.order_all_data.OrderAllFragment;
import com.telrotro.user.ui.order.fragment.order_paid_data.OrderPaidFragment;
import com.telrotro.user.ui.order.fragment.order_placed_data.OrderPlacedFragment;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import standin.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OrderTest extends UserAreaTest {

    @Test
    public void confirmFromServiceDetailMakesAnUnpaidOrderThatPaysOncePaid() {
        JsonObject service = personalService(0), member = verified("13800000021");
        Params params = new Params();
        params.path = "/sever/service_detail";
        params.id = service.get("id").getAsInt();
        ArouterUtils.goParamsAc(params);
        ServiceDeatilActivity detail = open(ServiceDeatilActivity.class);
        await("the service detail", () -> findText(root(detail), service.get("name").getAsString()) != null);
        tap(detail.findViewById(R.id.tv_crate_order));
        // The service detail first shows a choice dialog; its ok button goes on to the confirm
        // screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));

        ConfirmOrderActivity confirm = open(ConfirmOrderActivity.class);
        View top = confirm.findViewById(R.id.include_top);
        await("the service", () -> service.get("name").getAsString().equals(text(top, R.id.tv_fuwu_name)));
        assertEquals("去支付", text(root(confirm), R.id.tv_ok));
        tap(confirm.findViewById(R.id.tv_ok));
        await("the pay dialog", () -> ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());
        // The order exists only after the pay button is tapped; this member has no other order, so
        // it is at index 0.
        JsonObject order = orders(member).get(0).getAsJsonObject();
        // The price text starts with a currency sign, dropped by substring(1). compareTo is used
        // because BigDecimal equals also compares scale: "10.0" and "10.00" are not equal but
        // compare as 0.
        assertEquals(0, new BigDecimal(text(top, R.id.tv_fuwu_pic).substring(1)).compareTo(new BigDecimal(order.get("total_price").getAsString())));
        ShadowDialog.getLatestDialog().findViewById(R.id.play_ali).performClick();
        // The Alipay path here ends in a cancel toast and leaves the order at status 1.
        await("the Alipay answer", () -> "支付取消".equals(lastToast()));
        assertEquals(1, order.get("status").getAsInt());

        markPaid(order);
        // errCode 0 makes the confirm screen query the server; the order was just marked paid, so
        // the query succeeds and the screen finishes and opens the order's detail.
        weChatAnswers(0);
        await("the pay query", confirm::isFinishing);
        assertEquals("支付成功", lastToast());
        OrderDeatilActivity shown = open(OrderDeatilActivity.class);
        await("the paid order", () -> "已支付".equals(text(shown.findViewById(R.id.include_order_info), R.id.tv_order_status)));
    }

    @Test
    public void orderDetailShowsTheUnpaidOrderPaysAndLinksOut() {
        JsonObject service = personalService(0), order = buy(service, 2, member("13800000022"));
        OrderDeatilActivity detail = detail(order);
        View info = detail.findViewById(R.id.include_order_info), top = detail.findViewById(R.id.include_top);
        await("the order", () -> "未支付".equals(text(info, R.id.tv_order_status)));
        assertEquals(order.get("order_no").getAsString(), text(info, R.id.tv_order_number));
        assertEquals("¥" + order.get("total_price").getAsString(), text(top, R.id.tv_fuwu_pic));
        // The countdown shows the time left as HH:MM:SS inside a fixed sentence.
        assertTrue(text(root(detail), R.id.tv_countdown_time).matches("请在\\d\\d:\\d\\d:\\d\\d内支付，逾期订单将失效"));
        tap(detail.findViewById(R.id.tv_ok));
        ShadowDialog.getLatestDialog().findViewById(R.id.play_wx).performClick();
        // The WeChat pay request stores pay_type on the order record, so its presence shows the
        // request arrived; the order stays unpaid.
        await("the WeChat pay request", () -> order.has("pay_type"));
        assertEquals(1, order.get("status").getAsInt());

        JsonObject company = server.store.byId("companies", service.get("company_id").getAsInt());
        tap(detail.findViewById(com.telrotro.common.R.id.tv_right1));
        // The chat button opens the conversation with the company's staff id as sid.
        assertEquals(company.get("staff").getAsInt(), params(opened(MessageActivity.class)).sid);
        tap(top.findViewById(R.id.ll_company));
        assertEquals(company.get("id").getAsInt(), params(opened(ShopActivity.class)).id);
        tap(top.findViewById(R.id.ll_service));
        assertEquals(service.get("id").getAsInt(), params(opened(ServiceDeatilActivity.class)).id);

        markPaid(order);
        weChatAnswers(0);
        // After the paid answer the detail reloads itself; only a paid order's invoice button is
        // then tapped.
        await("the reload", () -> "已支付".equals(text(info, R.id.tv_order_status)));
        tap(info.findViewById(R.id.tv_fp));
        opened(InvoiceTypeActivity.class);
    }

    @Test
    public void companyServiceConfirmShowsTheShopsBankAccount() {
        member("13800000031");
        // Type 2 marks a company service; its company's bank record is what the confirm screen
        // shows.
        JsonObject service = server.store.filter("services", o -> o.get("type").getAsInt() == 2).get(0).getAsJsonObject();
        JsonObject bank = server.store.byId("companies", service.get("company_id").getAsInt()).getAsJsonObject("bank");
        ConfirmOrderActivity confirm = confirm(service);
        View pay = confirm.findViewById(R.id.include_pay_two);
        await("the bank account", () -> bank.get("bank_account").getAsString().equals(text(pay, R.id.tv_pay_card_num)));
        assertEquals(bank.get("bank_name").getAsString(), text(pay, R.id.tv_pay_bank_name));
        // For this service the button reads as an order confirmation, not the pay label of a
        // personal service.
        assertEquals("确认订单", text(confirm.getWindow().getDecorView(), R.id.tv_ok));
    }

    @Test
    public void companyOrderDetailShowsItsContractAndSignsIt() {
        member("13900000001");
        // A contract of member 1 in status 1 is in signing; its order's detail shows a contract
        // box.
        JsonObject contract = server.store.first("contracts", c -> c.get("member_id").getAsInt() == 1 && c.get("status").getAsInt() == 1);
        View box = detail(server.store.byId("orders", contract.get("order_id").getAsInt())).findViewById(R.id.include_contract_info);
        await("the order", () -> "签署中".equals(text(box, R.id.tv_contract_status)));
        assertEquals(contract.get("member_name").getAsString(), text(box, R.id.tv_contract_yi));
        box.findViewById(R.id.tv_qs).performClick();
        assertTrue(params(opened(X5WebViewActivity.class)).url.startsWith(server.url()));
        // Signing from the order detail moves the contract record to status 2, as from the
        // contract list.
        assertEquals(2, contract.get("status").getAsInt());
    }

    @Test
    public void weChatPayResultsReachTheOpenPayScreensOnly() {
        JsonObject order = buy(personalService(0), 1, member("13800000023"));
        // Built from the started intent so the test owns the detail screen and can destroy it
        // before the last answer.
        ActivityController<OrderDeatilActivity> detail = Robolectric.buildActivity(OrderDeatilActivity.class, opened(route(order))).setup();
        await("the order", () -> "未支付".equals(text(detail.get().findViewById(R.id.include_order_info), R.id.tv_order_status)));
        // errCode -2 makes the callback screen finish at once with a cancel toast.
        assertTrue(weChatAnswers(-2).isFinishing());
        assertEquals("支付取消", lastToast());
        // WeChat says paid, but the order is not: the query answers unpaid.
        weChatAnswers(0);
        // WeChat said paid but the record is still status 1, so the open detail's query reports
        // code 400 with status 1.
        await("the pay query", () -> "支付查询结果： code=400status=1".equals(lastToast()));
        detail.pause().stop().destroy();
        weChatAnswers(-1);
        // With the detail destroyed, the -1 answer reaches no pay screen, so the last toast is
        // unchanged.
        assertEquals("支付查询结果： code=400status=1", lastToast());
    }

    @Test
    public void aLapsedOrderOffersToOrderAgain() {
        member("13900000001");
        // Member 1's seeded type-1 order is already lapsed, so its detail offers to order again.
        JsonObject order = server.store.first("orders", o -> o.get("member_id").getAsInt() == 1 && o.get("type").getAsInt() == 1);
        OrderDeatilActivity detail = detail(order);
        await("the order", () -> "已失效".equals(text(detail.findViewById(R.id.include_order_info), R.id.tv_order_status)));
        // A seeded order shows whom its service is for.
        await("the service's users", () -> "个人".equals(text(detail.findViewById(R.id.include_top), R.id.tv_fuwu_type)));
        tap(detail.findViewById(R.id.tv_ok));
        // Ordering again opens the detail of the order's service.
        assertEquals(order.get("service_id").getAsInt(), params(opened(ServiceDeatilActivity.class)).id);
    }

    @Test
    public void orderListsByStatusPagesSearchesAndOpensAnOrder() {
        JsonObject member = member("13800000024"), first = personalService(0), second = personalService(1);
        // Ten unpaid orders plus one paid one make 11, one more than the first page holds.
        for (int i = 0; i < 10; i++) {
            buy(first, 1, member);
        }
        JsonObject paid = buy(second, 1, member);
        markPaid(paid);
        // The main screen's services tab stays alive behind the order list; order searches must not reach it.
        main = built(Robolectric.buildActivity(MainActivity.class).setup());
        ViewPager pager = main.get().findViewById(com.telrotro.main.R.id.cv_content_view);
        pager.setCurrentItem(1, false);
        View services = ((MainPageAdapter) pager.getAdapter()).getItem(1).getView();
        RecyclerView offered = services.findViewById(R.id.rv_discover_view);
        await("the services", () -> !rows(offered).isEmpty());
        // Waiting for late updates before the snapshot lets the later equality check show the
        // search left these rows alone.
        settle(500);
        List<Object> shown = new ArrayList<>(rows(offered));
        ArouterUtils.goAc("/users/order_list");
        OrderListActivity screen = open(OrderListActivity.class);
        RecyclerView all = tab(screen, 0);
        await("page 1", () -> rows(all).size() == 10);
        // The paid order was bought last and heads the all tab.
        assertEquals(paid.get("id").getAsInt(), this.<OrderListBean.DataBeanX.DataBean>rows(all).get(0).getId());
        assertEquals(View.VISIBLE, row(all, 0).findViewById(R.id.tv_pay_ok).getVisibility());
        ((SmartRefreshLayout) all.getParent()).autoLoadMore();
        await("page 2", () -> rows(all).size() == 11);
        // The wait lets the load-more animation end before the search starts.
        settle(1500);

        fill(screen, new int[]{R.id.edit_search}, second.get("name").getAsString());
        await("the search", () -> rows(all).size() == 1);
        settle(500);
        // The services fragment's search panel stays hidden, so the order search was not also
        // handled there.
        assertEquals(View.GONE, services.findViewById(R.id.ll_search_rem).getVisibility());
        assertEquals(shown, rows(offered));
        ((SmartRefreshLayout) all.getParent()).autoRefresh();
        settle(1500);
        await("the pull to refresh", () -> rows(all).size() == 10);
        // Pull to refresh clears the search box and reloads the unfiltered first page of 10.
        assertEquals("", text(root(screen), R.id.edit_search));

        RecyclerView placed = tab(screen, 1);
        // The unpaid tab shows its first page of 10 of the 10 unpaid orders; the paid tab shows
        // the one paid order.
        await("the unpaid orders", () -> rows(placed).size() == 10);
        RecyclerView paidList = tab(screen, 2);
        await("the paid orders", () -> rows(paidList).size() == 1);
        row(paidList, 0).performClick();
        assertEquals(paid.get("id").getAsInt(), params(opened(OrderDeatilActivity.class)).id);
    }

    /** The confirm screen for one of this service, opened as the pay dialog opens it. */
    private ConfirmOrderActivity confirm(JsonObject service) {
        Params params = new Params();
        params.path = "/users/confirm_order";
        params.id = service.get("id").getAsInt();
        // No spec or time is given, unlike `buy`, so the screen is opened with count 1 and money
        // "1" only.
        params.num = 1;
        params.money = "1";
        // The login-checking route opens the confirm screen only for a logged-in member, so the
        // member must be set first.
        ArouterUtils.goParamsISLoginAc(app(), params);
        return open(ConfirmOrderActivity.class);
    }

    @Test
    public void aMemberWithoutOrdersSeesTheEmptyList() {
        member("13800000025");
        ArouterUtils.goAc("/users/order_list");
        RecyclerView all = tab(open(OrderListActivity.class), 0);
        // With no orders, the list's parent layout is set INVISIBLE to let the empty view show.
        await("the empty view", () -> ((View) all.getParent()).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void aServiceTakenOffTheShelfWhileConfirmingIsNotOrdered() {
        JsonObject service = personalService(0), member = member("13800000026");
        ConfirmOrderActivity confirm = confirm(service);
        await("the service", () -> service.get("name").getAsString().equals(text(confirm.findViewById(R.id.include_top), R.id.tv_fuwu_name)));
        // The record's status is changed after the screen has loaded, so only the submit sees it
        // and is refused.
        service.addProperty("status", 1);
        tap(confirm.findViewById(R.id.tv_ok));
        await("the refusal", () -> "服务不存在或已下架".equals(lastToast()));
        // The refused submit creates no order for the member.
        assertEquals(0, orders(member).size());
    }

    @Test
    public void theOrderOpensTheShopOfACompanyWithoutServiceStaff() {
        JsonObject service = personalService(0), order = buy(service, 1, member("13800000027"));
        JsonObject company = server.store.byId("companies", service.get("company_id").getAsInt());
        // With no staff on the company, the shop link must still open by company id.
        company.remove("staff");
        OrderDeatilActivity detail = detail(order);
        await("the order", () -> "未支付".equals(text(detail.findViewById(R.id.include_order_info), R.id.tv_order_status)));
        tap(detail.findViewById(R.id.include_top).findViewById(R.id.ll_company));
        assertEquals(company.get("id").getAsInt(), params(opened(ShopActivity.class)).id);
    }

    @Test
    public void aClosedOrderDetailDrawsNoLateAnswerAndStopsItsCountdown() {
        JsonObject order = buy(personalService(0), 1, member("13800000028"));
        // Closed before the order's detail arrives.
        ActivityController<OrderDeatilActivity> early = Robolectric.buildActivity(OrderDeatilActivity.class, opened(route(order))).create().start().resume();
        early.pause().stop().destroy();
        settle(1000);
        // The spec text stays empty, showing the late answer drew nothing on the destroyed screen.
        assertEquals("", text(early.get().findViewById(R.id.include_order_info), R.id.tv_pay_spec));
        // Closed while the time left to pay counts down.
        ActivityController<OrderDeatilActivity> detail = Robolectric.buildActivity(OrderDeatilActivity.class, opened(route(order))).setup();
        await("the countdown", () -> text(root(detail.get()), R.id.tv_countdown_time).startsWith("请在"));
        detail.pause().stop().destroy();
        // The countdown text is read right after destroy; 1.5 s later it must be unchanged, so the
        // timer stopped.
        String shown = text(root(detail.get()), R.id.tv_countdown_time);
        settle(1500);
        assertEquals(shown, text(root(detail.get()), R.id.tv_countdown_time));
    }

    @Test
    public void searchesPageOnThroughTheirOwnResults() {
        JsonObject member = member("13800000029"), first = personalService(0);
        // One order of the second service, then one of the first and ten copies of it: 11 orders
        // match the first service's name, out of 12.
        buy(personalService(1), 1, member);
        JsonObject order = buy(first, 1, member);
        for (int i = 0; i < 10; i++) {
            // Each copy is inserted as its own deep copy, so later changes such as markPaid touch
            // each record separately.
            server.store.insert("orders", order.deepCopy());
        }
        ArouterUtils.goAc("/users/order_list");
        OrderListActivity screen = open(OrderListActivity.class);
        fill(screen, new int[]{R.id.edit_search}, first.get("name").getAsString());
        pagesOnThroughTheSearch(screen, 0);
        pagesOnThroughTheSearch(screen, 1);
        // Marking every order paid moves the 11 matches to the paid tab, which the search must
        // page through too.
        orders(member).forEach(o -> markPaid(o.getAsJsonObject()));
        pagesOnThroughTheSearch(screen, 2);
    }

    @Test
    public void aClosedOrderListIsLetGo() {
        member("13800000030");
        ArouterUtils.goAc("/users/order_list");
        Robolectric.buildActivity(OrderListActivity.class, opened(OrderListActivity.class)).setup().pause().stop().destroy();
        for (Class<?> tab : new Class<?>[]{OrderAllFragment.class, OrderPlacedFragment.class, OrderPaidFragment.class}) {
            // Each order tab fragment has a static mActivity; after the list is destroyed it must
            // hold nothing, so the activity is not kept alive.
            assertNull(tab.getSimpleName(), ReflectionHelpers.getStaticField(tab, "mActivity"));
        }
    }

    /** The search's 10 first rows on the tab, then the load of its next page: the one order left of the 11 that match. */
    private void pagesOnThroughTheSearch(OrderListActivity screen, int position) {
        // Page 1 is the first 10 of the 11 matches; loading more must add just the one left. The
        // final settle and exact count catch duplicate rows added by a second load.
        RecyclerView list = tab(screen, position);
        await("page 1", () -> rows(list).size() == 10);
        settle(500);
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        await("page 2", () -> rows(list).size() > 10);
        settle(500);
        assertEquals(11, rows(list).size());
    }

    /** The n-th service sold to persons (type 1). */
    private JsonObject personalService(int n) {
        // Filters the services to type 1 in store order and returns the n-th, so n must be below
        // that count.
        return server.store.filter("services", s -> s.get("type").getAsInt() == 1).get(n).getAsJsonObject();
    }

    /** Orders the service's first spec and time on the confirm screen, as the service detail opens it. */
    private JsonObject buy(JsonObject service, int num, JsonObject member) {
        // The first spec and first time are always chosen, so the service needs at least one of
        // each.
        JsonObject spec = service.getAsJsonArray("spec").get(0).getAsJsonObject(), time = service.getAsJsonArray("time").get(0).getAsJsonObject();
        Params params = new Params();
        params.path = "/users/confirm_order";
        params.id = service.get("id").getAsInt();
        params.num = num;
        params.spec_id = spec.get("id").getAsInt();
        params.time_id = time.get("id").getAsInt();
        // The money sent is count times spec price times the time's num, as floats: 2 × 100 × 3
        // gives "600.0".
        params.money = String.valueOf(num * spec.get("price").getAsFloat() * time.get("num").getAsFloat());
        ArouterUtils.goParamsISLoginAc(app(), params);
        // A controller is used so the confirm screen can be destroyed once the order exists.
        ActivityController<ConfirmOrderActivity> confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, opened(ConfirmOrderActivity.class)).setup();
        await("the service", () -> service.get("name").getAsString().equals(text(confirm.get().findViewById(R.id.include_top), R.id.tv_fuwu_name)));
        // The new order is read at the index equal to the count before the tap, which assumes the
        // store lists a member's orders in the order they were made.
        int before = orders(member).size();
        tap(confirm.get().findViewById(R.id.tv_ok));
        await("the pay dialog", () -> ShadowDialog.getLatestDialog() instanceof PayDialog && ShadowDialog.getLatestDialog().isShowing());
        // The pay dialog is dismissed and the screen destroyed, so neither lingers into the
        // caller's next steps.
        ShadowDialog.getLatestDialog().dismiss();
        confirm.pause().stop().destroy();
        return orders(member).get(before).getAsJsonObject();
    }

    private JsonArray orders(JsonObject member) {
        // Matches member_id and id as JsonElements, so the number types of both must agree.
        return server.store.filter("orders", o -> o.get("member_id").equals(member.get("id")));
    }

    /**
     * Queues the navigation to the order's detail and returns its class, which callers pass to
     * open or opened.
     */
    private static Class<OrderDeatilActivity> route(JsonObject order) {
        Params params = new Params();
        params.path = "/users/order_deatil";
        params.id = order.get("id").getAsInt();
        ArouterUtils.goParamsAc(params);
        return OrderDeatilActivity.class;
    }

    private static OrderDeatilActivity detail(JsonObject order) {
        return open(route(order));
    }

    /** What the payment service's notice would do: the stand-in's order becomes paid. */
    private static void markPaid(JsonObject order) {
        order.addProperty("status", 2);
        // The pay time is set with the paid status so the order looks fully paid when the app
        // reloads it.
        order.addProperty("pay_time", Store.now());
    }

    /** WeChat's answer to a pay request, sent as the WeChat app sends it to the app's pay callback. */
    private static Activity weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // This token key is set with the bundle sent to the callback screen.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // The message targets the app's own WXPayEntryActivity by package and class name, so it is
        // started as a WeChat reply would start it.
        MMessageActV2.send(app(), args);
        Activity callback = open(WXPayEntryActivity.class);
        // Running pending work lets the callback pass the result on to any open pay screen before
        // the caller checks it.
        idle();
        return callback;
    }
}
