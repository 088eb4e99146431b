/*
 * Adds one callback to the paging view: a list of rows that replaces the shown rows on refresh or
 * is appended after a load-more.
 */
package com.telrotro.user.ui.invoice.fragment.invoice_order_list_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

public interface IInvoiceOrderListView extends IBasePagingView {

    void onDataLoaded(List<BaseCustomViewModel> viewModelList, boolean isRefresh);

}
