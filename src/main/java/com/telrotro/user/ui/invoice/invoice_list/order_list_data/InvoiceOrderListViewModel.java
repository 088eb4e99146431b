/*
 * Joins the invoice order model to its page view for one invoice id. initModel(int) builds the
 * model with that id, registers this object as its listener, and loads cached data and then the
 * first page. refresh and loadMore pass the id through on every call. Load results go to the view,
 * split by whether they are empty and whether they belong to a refresh.
 */
package com.telrotro.user.ui.invoice.invoice_list.order_list_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

/**
 * Description: 开票订单列表数据实现类
 */
public class InvoiceOrderListViewModel extends MvmBaseViewModel<IInvoiceOrderListView, InvoiceOrderListModel> implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {

    /**
     * Creates no model; initModel(int) must run before refresh or loadMore, because model is only
     * assigned there.
     */
    @Override
    public void initModel() {
    }

    public void initModel(int id) {
        model = new InvoiceOrderListModel(id);
        model.register(this);
        // Registered before loading, so this listener receives the first results.
        model.getCacheDataAndLoad();
    }


    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> data, boolean empty, boolean refresh) {
        // Results that arrive after the page view has gone are ignored.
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

    public void refresh(int invoiceId) {
        model.refresh(invoiceId);
    }

    public void loadMore(int invoiceId) {
        model.loadMore(invoiceId);
    }

    @Override
    public void onLoadFail(BasePagingModel model, String message, boolean refresh) {
        if (getPageView() == null) {
            return;
        }
        // A failed refresh shows the full failure state, while a failed load more only tells the
        // paging footer.
        if (refresh) {
            getPageView().showFailure(message);
        } else {
            getPageView().onLoadMoreFailure(message);
        }
    }
}
