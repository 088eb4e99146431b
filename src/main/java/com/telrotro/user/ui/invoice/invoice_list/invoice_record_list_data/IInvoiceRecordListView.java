/*
 * Page view contract for the invoice record list: gets each non-empty page, with isRefresh true
 * for a first-page load and false for a load-more page.
 */
package com.telrotro.user.ui.invoice.invoice_list.invoice_record_list_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * Description: 开票记录列表
 */
public interface IInvoiceRecordListView extends IBasePagingView {
    void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh);
}
