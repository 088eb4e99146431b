/*
 * Robolectric tests of the invoice type screen, whose tab 0 lists personal orders and tab 1 lists
 * the orders of one chosen company. Each test places orders with order(), opens the screen through
 * its route with invoicing() and picks a page with tab(). It then ticks rows and checks the
 * running total line or the header intent the confirm button starts. InvoiceIssueTest reuses
 * invoicing() and tab(), which have package access. One test holds back the server's company-list
 * answers until the user has switched tabs.
 */
package com.telrotro.user.invoice;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.user.R;
import com.telrotro.user.ui.invoice.InvoiceTypeActivity;
import com.telrotro.user.ui.invoice.invoice_header.InvoiceHeaderQYActivity;
import com.telrotro.user.ui.invoice.invoice_list.InvoiceRecordListActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.concurrent.CountDownLatch;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The invoice type screen: orders that can be invoiced, ticked, by company. */
public class InvoiceOrdersTest extends InvoiceSealTestBase {

    static InvoiceTypeActivity invoicing() {
        ArouterUtils.goAc("/users/invoice_type");
        return open(InvoiceTypeActivity.class);
    }

    static View tab(InvoiceTypeActivity screen, int position) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(position).select();
        idle();
        // Reads the page from the fragment manager by position, so it relies on the manager
        // holding the pages in tab order.
        return screen.getSupportFragmentManager().getFragments().get(position).getView();
    }

    @Test
    public void companyOrdersAreTickedAndIssuedWithTheirSum() {
        member("13800000021");
        JsonObject first = order(1), second = order(2);
        order(4); // a personal order, unpaid: not invoiceable
        View page = tab(invoicing(), 1);
        await("the company's orders", () -> rows(page) == 2);
        // The company tab starts on the first company it receives.
        assertEquals("开票主体： 上海启航财税咨询有限公司", text(page, R.id.tv_company));
        tap(row(page, 0));
        // Each tick updates the total line: one order comes to 500.00, and both together to
        // 700.00.
        assertEquals("共1个订单，500.00元", text(page, R.id.tv_all_data));
        tap(row(page, 1));
        assertEquals("共2个订单，700.00元", text(page, R.id.tv_all_data));
        tap(page.findViewById(R.id.tv_ok));
        Params params = (Params) opened(InvoiceHeaderQYActivity.class).getSerializableExtra("params");
        // idStr lists the second order's id before the first's. header() in InvoiceIssueTest
        // builds idStr the same way.
        assertEquals(second.get("id") + "," + first.get("id"), params.idStr);
        // id carries the selected company, here 1, and money carries the ticked total.
        assertEquals(1, params.id);
        assertEquals("700.00", params.money);
    }

    @Test
    public void pickingACompanyReloadsItsOrdersAndSelectAllCountsThem() {
        member("13800000022");
        // One of these orders falls under the first company and two under the second, as the row
        // counts below show.
        order(1);
        order(7);
        order(8);
        View page = tab(invoicing(), 1);
        await("the first company's orders", () -> rows(page) == 1);
        tap(row(page, 0));
        // Opening the company picker and choosing the second company reloads the list for that
        // company.
        page.findViewById(R.id.ll_lay_company).performClick();
        dialogItem("杭州明德知识产权代理有限公司");
        await("the second company's orders", () -> rows(page) == 2);
        assertEquals("开票主体： 杭州明德知识产权代理有限公司", text(page, R.id.tv_company));
        // The first company's tick went with its rows: nothing is invoiced.
        assertEquals("共0个订单，0.00元", text(page, R.id.tv_all_data));
        tap(page.findViewById(R.id.tv_ok));
        // With nothing ticked, confirming starts no activity.
        assertNull(Shadows.shadowOf(app()).peekNextStartedActivity());
        // Select-all ticks both rows for a total of 4700.00. Unticking row 0 then leaves 1200.00.
        page.findViewById(R.id.img_chick_all).performClick();
        assertEquals("共2个订单，4700.00元", text(page, R.id.tv_all_data));
        tap(row(page, 0));
        assertEquals("共1个订单，1200.00元", text(page, R.id.tv_all_data));
        // Tapping the select-all text twice first ticks every row, then unticks every row,
        // bringing the total back to zero.
        page.findViewById(R.id.tv_chick_all).performClick();
        page.findViewById(R.id.tv_chick_all).performClick();
        assertEquals("共0个订单，0.00元", text(page, R.id.tv_all_data));
        tap(page.findViewById(R.id.tv_ok));
        // Confirming with nothing ticked shows the prompt toast instead.
        assertEquals("请选择您要开具发票的订单", lastToast());
    }

    @Test
    public void aTabLeftBeforeItsCompaniesArriveListsItsOwnType() throws Exception {
        member("13800000024");
        order(4).addProperty("status", 2); // no payment service answers: the test marks it paid
        order(1);
        order(2);
        // The stand-in answers the company lists only once the user has switched tabs.
        CountDownLatch switched = holdAnswers("/v1/my/order_company");
        InvoiceTypeActivity screen = invoicing();
        // The personal page's view is taken before the switch, so it can still be checked after
        // the held answers arrive.
        View personal = screen.getSupportFragmentManager().getFragments().get(0).getView();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        switched.countDown();
        View company = tab(screen, 1);
        await("the company orders", () -> rows(company) == 2);
        // Each page ends up with its own rows: two company orders and one paid personal order.
        await("the personal order", () -> rows(personal) == 1);
    }

    @Test
    public void withoutInvoiceableOrdersTheTabIsEmptyAndTheRecordsLinkOpensTheRecords() {
        member("13800000023");
        // The only order is an unpaid personal one, so the personal tab has nothing to invoice and
        // shows the empty view.
        order(4);
        InvoiceTypeActivity screen = invoicing();
        View personal = tab(screen, 0);
        await("the empty tab", () -> findText(personal, app().getString(com.telrotro.base.R.string.base_empty)) != null);
        // The records link closes this screen and starts the records list.
        tap(screen.findViewById(R.id.tv_invoice_record));
        assertTrue(screen.isFinishing());
        opened(InvoiceRecordListActivity.class);
    }
}
