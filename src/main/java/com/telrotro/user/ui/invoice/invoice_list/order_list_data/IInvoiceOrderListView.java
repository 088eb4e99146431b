/*
 * Page view contract for the invoice order list: gets each non-empty page, with isRefresh true for
 * a first-page load and false for load more.
 */
package com.telrotro.user.ui.invoice.invoice_list.order_list_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * Description: 开票订单列表
 */
public interface IInvoiceOrderListView extends IBasePagingView {
    void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh);
}
