package com.telrotro.user.invoice;

import android.content.Intent;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The invoice type screen: its tabs of orders that can be invoiced, ticking them, the company choice. */
public class InvoiceOrdersTest extends InvoiceSealTestBase {

    private InvoiceTypeActivity invoicing() {
        ArouterUtils.goAc("/users/invoice_type");
        return open(InvoiceTypeActivity.class);
    }

    /** The page of a tab, selected. */
    private static View tab(InvoiceTypeActivity screen, int position) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(position).select();
        idle();
        return screen.getSupportFragmentManager().getFragments().get(position).getView();
    }

    @Test
    public void companyOrdersAreTickedAndIssuedWithTheirSum() {
        member("13800000021");
        JsonObject first = order(1, 11, 11), second = order(2, 21, 21);
        order(4, 41, 41); // a personal order, unpaid: not invoiceable
        View page = tab(invoicing(), 1);
        await("the company's orders", () -> rows(page) == 2);
        assertEquals("开票主体： 上海启航财税咨询有限公司", text(page, R.id.tv_company));
        tapRow(page, 0);
        assertEquals("共1个订单，500.00元", text(page, R.id.tv_all_data));
        tapRow(page, 1);
        assertEquals("共2个订单，700.00元", text(page, R.id.tv_all_data));
        tap(page.findViewById(R.id.tv_ok));
        Params params = params(opened(InvoiceHeaderQYActivity.class));
        assertEquals(second.get("id") + "," + first.get("id"), params.idStr);
        assertEquals(1, params.id);
        assertEquals("700.00", params.money);
    }

    @Test
    public void pickingACompanyReloadsItsOrdersAndSelectAllCountsThem() {
        member("13800000022");
        order(1, 11, 11);
        order(7, 71, 71);
        order(8, 81, 81);
        View page = tab(invoicing(), 1);
        await("the first company's orders", () -> rows(page) == 1);
        page.findViewById(R.id.ll_lay_company).performClick();
        dialogItem("杭州明德知识产权代理有限公司");
        await("the second company's orders", () -> rows(page) == 2);
        assertEquals("开票主体： 杭州明德知识产权代理有限公司", text(page, R.id.tv_company));
        page.findViewById(R.id.img_chick_all).performClick();
        assertEquals("共2个订单，4700.00元", text(page, R.id.tv_all_data));
        tapRow(page, 0);
        assertEquals("共1个订单，1200.00元", text(page, R.id.tv_all_data));
        page.findViewById(R.id.tv_chick_all).performClick();
        page.findViewById(R.id.tv_chick_all).performClick();
        assertEquals("共0个订单，0.00元", text(page, R.id.tv_all_data));
        tap(page.findViewById(R.id.tv_ok));
        assertEquals("请选择您要开具发票的订单", lastToast());
    }

    @Test
    public void withoutInvoiceableOrdersBothTabsAreEmptyAndTheRecordsLinkOpensTheRecords() {
        member("13800000023");
        order(4, 41, 41);
        InvoiceTypeActivity screen = invoicing();
        String empty = app().getString(com.telrotro.base.R.string.base_empty);
        View personal = tab(screen, 0);
        await("the empty personal tab", () -> findText(personal, empty) != null);
        View company = tab(screen, 1);
        await("the empty company tab", () -> findText(company, empty) != null);
        tap(screen.findViewById(R.id.tv_invoice_record));
        assertTrue(screen.isFinishing());
        Intent records = opened(InvoiceRecordListActivity.class);
        assertNotNull(records);
    }
}
