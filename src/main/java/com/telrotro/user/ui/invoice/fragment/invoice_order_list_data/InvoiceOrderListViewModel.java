/*
 * Connects the order list fragment to its paging model and turns each model result into a view
 * call. A model exists only after initModel(type, companyId); refresh and loadMore pass their
 * arguments straight to it. Empty results become the empty state on refresh or a no-more-data
 * footer on load-more, and failures split the same way.
 */
package com.telrotro.user.ui.invoice.fragment.invoice_order_list_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class InvoiceOrderListViewModel extends MvmBaseViewModel<IInvoiceOrderListView, InvoiceOrderListModel>
    implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {

    /**
     * Empty, so no model exists until initModel(int, int) runs.
     */
    @Override
    protected void initModel() {

    }

    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> data, boolean isEmpty, boolean isRefresh) {
        // With no attached page view the result is dropped.
        if (getPageView() != null) {
            if (isEmpty) {
                if (isRefresh) {
                    getPageView().showEmpty();
                } else {
                    getPageView().onLoadMoreEmpty();
                }
            } else {
                getPageView().onDataLoaded(data, isRefresh);
            }
        }
    }



    @Override
    public void onLoadFail(BasePagingModel model, String msg, boolean isRefresh) {
        if (getPageView() != null) {
            if (isRefresh) {
                getPageView().showFailure(msg);
            } else {
                getPageView().onLoadMoreFailure(msg);
            }
        }
    }

    public void initModel(int type,int companyId) {
        // Each call replaces the model and registers this view model as its listener.
        model = new InvoiceOrderListModel(type,companyId);
        model.register(this);
        model.getCacheDataAndLoad();
    }

    public void refresh(int type,int companyId) {
        // Needs an earlier initModel(int, int), since model is only set there.
        model.refresh(type,companyId);
    }

    public void loadMore(int type,int companyId) {
        model.loadMore(type,companyId);
    }

}
