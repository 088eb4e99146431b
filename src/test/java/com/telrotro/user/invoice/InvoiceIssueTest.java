/*
 * Robolectric tests of issuing invoices. Each test signs a member in, places orders through
 * order(), then opens a company (QY) or personal (GR) header form carrying those order ids. It
 * submits the form and checks the server store and the detail, order-list and record screens the
 * app opens next. header() builds the same Params route the orders tab sends, and issue() fills
 * and submits a form, then waits for it to finish. Some tests seed extra invoices into the store
 * to make a second page, and one swaps the app.server property mid-test so that a load-more fails.
 */
package com.telrotro.user.invoice;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.user.R;
import com.telrotro.user.ui.invoice.InvoiceTypeActivity;
import com.telrotro.user.ui.invoice.invoice_header.InvoiceHeaderGRActivity;
import com.telrotro.user.ui.invoice.invoice_header.InvoiceHeaderQYActivity;
import com.telrotro.user.ui.invoice.invoice_list.InvoiceDetailActivity;
import com.telrotro.user.ui.invoice.invoice_list.InvoiceOrderListActivity;
import com.telrotro.user.ui.invoice.invoice_list.InvoiceRecordListActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The header forms, the invoice they make, its detail and orders, and the records. */
public class InvoiceIssueTest extends InvoiceSealTestBase {
    /**
     * Field ids in the order each form's fields are filled. fill() writes COMPANY into QY one to
     * one, so these two arrays must keep the same length and order.
     */
    private static final int[] QY = {R.id.edit_header, R.id.edit_tax_num, R.id.edit_addr, R.id.edit_bank, R.id.edit_bank_num, R.id.edit_phone, R.id.edit_email};
    private static final int[] GR = {R.id.edit_header, R.id.edit_id_card, R.id.edit_phone, R.id.edit_email};
    private static final String[] COMPANY = {"杭州云帆科技有限公司", "91330106MA2H0Q1X8D", "杭州市滨江区江南大道588号", "工商银行杭州分行", "6222021001116245702", "13800000031", "caiwu@yunfan.example"};

    /** Opens a header screen as the orders tab does. */
    private static <T extends Activity> T header(Class<T> type, int company, JsonObject... orders) {
        Params params = new Params();
        // The route is chosen by class: any class other than the QY form gets the personal header
        // route.
        params.path = type == InvoiceHeaderQYActivity.class ? "/users/invoice_header_qy" : "/users/invoice_header_gr";
        params.id = company;
        // idStr starts empty, so the loop joins the ids with commas and no leading comma; orders
        // with ids 5 and 3 give "5,3".
        params.idStr = "";
        for (JsonObject o : orders) {
            // Concatenating the JsonElement uses its JSON text, so numeric ids appear as bare
            // digits.
            params.idStr += (params.idStr.isEmpty() ? "" : ",") + o.get("id");
        }
        ArouterUtils.goParamsAc(params);
        return open(type);
    }

    private static void issue(Activity form, int[] ids, String... texts) {
        fill(form, ids, texts);
        // Success is read as the form finishing itself. A form that stays open leaves the await
        // unmet.
        tap(form.findViewById(R.id.tv_ok));
        await("the invoice", form::isFinishing);
    }

    @Test
    public void companyHeaderMakesTheInvoiceWhoseDetailListsItsOrders() {
        member("13800000031");
        JsonObject first = order(1), second = order(2);
        // The orders are passed second, then first, so idStr lists the second order's id first,
        // matching the idStr the orders tab sends for the same two orders.
        issue(header(InvoiceHeaderQYActivity.class, 1, second, first), QY, COMPANY);
        // The new invoice is id 2, since the store already holds invoice 1. Its price of 700.00 is
        // the two orders' total.
        assertEquals("700.00", server.store.byId("invoices", 2).get("price").getAsString());
        assertEquals(1, first.get("is_invoice").getAsInt());

        // open() builds the detail screen from the intent the form started after issuing.
        View screen = root(open(InvoiceDetailActivity.class));
        // The summary line must read one invoice and two orders. Only the company block is
        // visible, and it repeats the typed tax number and email.
        await("the detail", () -> text(screen, R.id.tv_all_invoice_info).equals("1张发票，2个订单"));
        View company = screen.findViewById(R.id.include_qy);
        assertEquals(View.VISIBLE, company.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.include_gr).getVisibility());
        assertEquals("￥700.00", text(company, R.id.tv_invoice_money));
        assertEquals("91330106MA2H0Q1X8D", text(company, R.id.tv_invoice_tax_num));
        assertEquals("caiwu@yunfan.example", text(company, R.id.tv_invoice_email));

        // Tapping the order row starts the invoice's order list, which is then built from that
        // intent.
        tap(screen.findViewById(R.id.ll_invoice_order));
        View orders = root(open(InvoiceOrderListActivity.class));
        await("the invoice's orders", () -> rows(orders) == 2);
        assertTrue(findText(list(orders), "一般纳税人代理记账") != null);
    }

    @Test
    public void personalHeaderInvoicesPaidPersonalOrders() {
        member("13800000032");
        JsonObject paid = order(4);
        paid.addProperty("status", 2); // no payment service answers: the test marks it paid
        // The personal tab shows the order marked paid above as its single row.
        InvoiceTypeActivity invoicing = InvoiceOrdersTest.invoicing();
        View page = InvoiceOrdersTest.tab(invoicing, 0);
        await("the paid order", () -> rows(page) == 1);
        // Ticking that row and confirming opens the personal form, which shows the order's amount
        // of 100.00.
        tap(row(page, 0));
        tap(page.findViewById(R.id.tv_ok));
        InvoiceHeaderGRActivity form = open(InvoiceHeaderGRActivity.class);
        assertEquals("100.00元", text(root(form), R.id.tv_money));
        issue(form, GR, "王小明", "11010519491231002X", "13800000032", "xiaoming@mail.example");
        // Issuing also closes the invoice type screen that opened the form.
        assertTrue(invoicing.isFinishing());

        View screen = root(open(InvoiceDetailActivity.class));
        await("the detail", () -> text(screen, R.id.tv_all_invoice_info).equals("1张发票，1个订单"));
        View personal = screen.findViewById(R.id.include_gr);
        assertEquals(View.VISIBLE, personal.getVisibility());
        assertEquals("11010519491231002X", text(personal, R.id.tv_invoice_id_card));
        assertEquals(1, paid.get("is_invoice").getAsInt());
    }

    @Test
    public void formsCheckEachFieldAndInvoicedOrdersAreRefused() {
        JsonObject me = member("13800000033"), o = order(1);
        InvoiceHeaderGRActivity gr = header(InvoiceHeaderGRActivity.class, 1, o);
        // The id card number typed here fails the form's check, so the form shows the toast and
        // does not submit.
        fill(gr, GR, "王小明", "110105194912310021", "13800000033", "a@b.example");
        gr.findViewById(R.id.tv_ok).performClick();
        assertEquals("身份证无效，不是合法的身份证号码", lastToast());

        InvoiceHeaderQYActivity qy = header(InvoiceHeaderQYActivity.class, 1, o);
        String[] c = COMPANY;
        // Each case lists the values to type, then the expected toast. Fields after a case's
        // values keep what earlier cases typed, so each case sets fields only up to the one it
        // breaks. For example, the third case types four valid values and a bank account differing
        // from COMPANY's, and expects the bank account toast.
        String[][] cases = {{"", "请输入发票抬头"}, {c[0], "", "请输入税号"}, {c[0], c[1], c[2], c[3], "6222021001116245701", "请输入正确的银行帐号"},
                {c[0], c[1], c[2], c[3], c[4], "1380000", "请输入正确的联系电话"}, {c[0], c[1], c[2], c[3], c[4], c[5], "caiwu", "请输入正确的邮箱"}};
        for (String[] one : cases) {
            // copyOf drops the last element, the expected toast, and leaves only the values for
            // fill().
            fill(qy, QY, Arrays.copyOf(one, one.length - 1));
            qy.findViewById(R.id.tv_ok).performClick();
            assertEquals(one[one.length - 1], lastToast());
        }
        // A full valid form then issues, and drop() discards the screens that issuing started.
        issue(qy, QY, COMPANY);
        drop();

        // The order now has its invoice: a second form for it is refused and stays open.
        InvoiceHeaderQYActivity again = header(InvoiceHeaderQYActivity.class, 1, o);
        fill(again, QY, COMPANY);
        tap(again.findViewById(R.id.tv_ok));
        // Nothing is awaited here, so settle gives the refused request time to come back before
        // the test checks that the form stayed open.
        settle(1000);
        assertFalse(again.isFinishing());
        // The member still has exactly one invoice, the one issued above.
        assertEquals(1, server.store.filter("invoices", i -> i.get("member_id").equals(me.get("id"))).size());
    }

    @Test
    public void recordsListTheInvoicesOpenTheirDetailAndLeadBackToInvoicing() {
        member("13900000002");
        // This member starts with one stored invoice. Issuing another makes the records list show
        // two rows, the new one first and still being issued.
        issue(header(InvoiceHeaderQYActivity.class, 2, order(7)), QY, COMPANY);
        drop();
        tapItem(meTab(), R.id.item_invoice);
        InvoiceRecordListActivity records = open(InvoiceRecordListActivity.class);
        View screen = root(records);
        await("the records", () -> rows(screen) == 2);
        View issuing = row(screen, 0), issued = row(screen, 1);
        assertEquals("正在出票", text(issuing, R.id.tv_status));
        assertEquals("电子发票", text(issuing, R.id.tv_type));
        assertTrue(findText(issuing, "￥1200.00") != null);
        assertEquals("已出票", text(issued, R.id.tv_status));
        assertTrue(findText(issued, "￥700.00") != null);
        tap(issued);
        // The issued row is invoice 1, so its detail route carries id 1.
        assertEquals(1, ((Params) opened(InvoiceDetailActivity.class).getSerializableExtra("params")).id);
        // The link to invoicing closes the records screen and starts the invoice type screen.
        tap(findText(screen, "去开票"));
        assertTrue(records.isFinishing());
        opened(InvoiceTypeActivity.class);
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() {
        member("13900000002");
        JsonObject invoice = server.store.byId("invoices", 1);
        // Each pass appends a copy of invoice 1's first order and inserts a copy of the invoice.
        // With the extra insert after the loop, both screens below have eleven rows, one more than
        // the first page of ten that loadMoreAfterAFailure waits for.
        for (int i = 0; i < 9; i++) {
            invoice.getAsJsonArray("orders").add(invoice.getAsJsonArray("orders").get(0).deepCopy());
            server.store.insert("invoices", invoice.deepCopy());
        }
        server.store.insert("invoices", invoice.deepCopy());
        tapItem(meTab(), R.id.item_invoice);
        loadMoreAfterAFailure(root(open(InvoiceRecordListActivity.class)));
        Params params = new Params();
        params.path = "/users/invoice_detail_order";
        params.id = 1;
        ArouterUtils.goParamsAc(params);
        loadMoreAfterAFailure(root(open(InvoiceOrderListActivity.class)));
    }

    /** Loads more of an 11-row list with the network down, then back up: the second page comes. */
    private void loadMoreAfterAFailure(View screen) {
        // A page holds ten rows, so the eleventh can only come from a second load.
        await("the first page", () -> rows(screen) == 10);
        SmartRefreshLayout layout = findView(screen, SmartRefreshLayout.class);
        // Points the app at an address where no server answers, so this load-more fails. settle()
        // waits for that failure before the real address is restored.
        System.setProperty("app.server", "http://127.0.0.1:1");
        layout.autoLoadMore();
        settle(1500);
        System.setProperty("app.server", server.url());
        // Asking again must bring page two; reaching eleven rows shows the failed attempt did not
        // count as a loaded page.
        layout.autoLoadMore();
        await("the second page", () -> rows(screen) == 11);
    }

    @Test
    public void aNewMemberHasNoRecordsAndAnotherMembersInvoiceIsRefused() {
        member("13800000034");
        tapItem(meTab(), R.id.item_invoice);
        View records = root(open(InvoiceRecordListActivity.class));
        // base_empty is the shared text of the empty view.
        await("the empty list", () -> findText(records, app().getString(com.telrotro.base.R.string.base_empty)) != null);
        Params params = new Params();
        params.path = "/users/invoice_detail_order";
        params.id = 1;
        ArouterUtils.goParamsAc(params);
        View orders = root(open(InvoiceOrderListActivity.class));
        // This new member owns no invoice, so asking for invoice 1's orders must end in the shared
        // failure view rather than in rows.
        await("the failure view", () -> orders.findViewById(com.telrotro.base.R.id.base_tv_failure) != null);
    }
}
