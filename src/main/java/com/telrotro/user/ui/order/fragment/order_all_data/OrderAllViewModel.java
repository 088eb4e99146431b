/*
 * Links the all-orders fragment to OrderAllModel. initModel builds and registers the model, and
 * refresh, loadMore and search are forwarded to it. The model's results are turned into view
 * calls: an empty refresh shows the empty state, and an empty load-more ends paging. A failure
 * shows the error page on refresh and marks the footer as failed on load-more. Both callbacks
 * return early when no view is attached.
 */
package com.telrotro.user.ui.order.fragment.order_all_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class OrderAllViewModel extends MvmBaseViewModel<IOrderAllView, OrderAllModel> implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {
    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> data, boolean isEmpty, boolean isRefresh) {
        if (getPageView() == null) return;
        if (isEmpty) {
            if (isRefresh) {
                getPageView().showEmpty();
            } else {
                getPageView().onLoadMoreEmpty();
            }
        } else {
            getPageView().onDataLoaded(data,isRefresh);
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String msg, boolean isRefresh) {
        if (getPageView() == null) return;
        if (isRefresh) {
            getPageView().showFailure(msg);
        } else {
            getPageView().onLoadMoreFailure(msg);
        }
    }

    @Override
    public void initModel() {
        model = new OrderAllModel<>();
        // Registering before getCacheDataAndLoad ensures the first result already reaches this
        // listener.
        model.register(this);
        model.getCacheDataAndLoad();
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (model != null) {
            model.unRegister(this);
        }
    }

    public void refresh() {
        if (model != null) {
            model.refresh();
        }
    }

    /**
     * Unlike refresh, loadMore and searchNetWorks have no null check, so initModel must have run
     * before either is called.
     */
    public void loadMore() {
        model.loadMore();
    }

    public void searchNetWorks(String keyword) {
        model.searchNetWorks(keyword);
    }
}
