/*
 * Connects the service list screen to a ServiceListModel: initNetWork creates and registers the
 * model, and refresh and loadMore pass the screen's current filter on to it. Model results are
 * sent to the screen depending on whether they came from a refresh. An empty refresh shows the
 * empty view and an empty load-more ends paging, while a failure shows either the failure view or
 * a failed footer.
 */
package com.telrotro.severes.list.list_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class ServiceListViewModel extends MvmBaseViewModel<IServiceListView, ServiceListModel> implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {


    @Override
    public void initModel() {

    }

    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> data, boolean isEmpty, boolean isRefresh) {
        // Results that arrive after the screen has detached are dropped.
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


    public void initNetWork(String text, int cid, int attribute) {
        // Must run before refresh or loadMore, which use model without a null check.
        model = new ServiceListModel(text, cid, attribute);
        model.register(this);
        model.getCacheDataAndLoad();
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (model != null) {
            // Unregistering stops later model results from reaching this view model.
            model.unRegister(this);
        }
    }

    public void refresh(String text, int cid, int attribute) {
        model.refresh(text, cid, attribute);
    }
    public void loadMore(String text, int cid, int attribute) {
        model.loadMore(text, cid, attribute);
    }
}
