/*
 * Joins the invoice record model to its page view. initModel creates the model, registers this
 * object as its listener, and starts with cached data and a load. Empty results go to showEmpty on
 * a refresh or to onLoadMoreEmpty on a load more. Failures are split in the same way, and
 * non-empty pages go to onDataLoaded.
 */
package com.telrotro.user.ui.invoice.invoice_list.invoice_record_list_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

/**
 * Description: 开票记录列表数据实现类
 */
public class InvoiceRecordListViewModel extends MvmBaseViewModel<IInvoiceRecordListView, InvoiceRecordListModel> implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {

    @Override
    public void initModel() {
        model = new InvoiceRecordListModel();
        // The listener is registered before loading starts, so it is in place when the first
        // results arrive.
        model.register(this);
        model.getCacheDataAndLoad();
    }


    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> data, boolean empty, boolean refresh) {
        // Results that arrive after the page view has gone are dropped.
        if (getPageView() == null) {
            return;
        }
        if (empty) {
            if (refresh) {
                getPageView().showEmpty();
            } else {
                getPageView().onLoadMoreEmpty();
            }
            return;
        }
        getPageView().onDataLoaded(data, refresh);
    }

    public void refresh() {
        model.refresh();
    }

    public void loadMore() {
        model.loadMore();
    }

    @Override
    public void onLoadFail(BasePagingModel model, String message, boolean refresh) {
        if (getPageView() == null) {
            return;
        }
        // A failed first page replaces the screen with the failure state; a failed load more only
        // reports the failure on the paging footer.
        if (refresh) {
            getPageView().showFailure(message);
        } else {
            getPageView().onLoadMoreFailure(message);
        }
    }
}
