/*
 * Connects a HomeTypeDataModel to an IHomeTypeDataView. initNetWork creates and registers the
 * model, and results come back through onLoadFinish and onLoadFail, which pick a view method by
 * emptiness and the refresh flag.
 */
package com.telrotro.home.typelist.type_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class HomeTypeDataViewModel extends MvmBaseViewModel<IHomeTypeDataView, HomeTypeDataModel> implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {

    @Override
    public void initModel() {

    }

    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> data, boolean isEmpty, boolean isRefresh) {
        // Results that arrive after detachUi have no view and are dropped. An empty refresh shows
        // the empty state, while an empty later page only ends loading more.
        if (getPageView() != null) {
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
    }

    @Override
    public void onLoadFail(BasePagingModel model, String message, boolean isRefresh) {
        if (getPageView() != null) {
            if (isRefresh) {
                getPageView().showFailure(message);
            } else {
                getPageView().onLoadMoreFailure(message);
            }
        }
    }

    public void initNetWork(int id) {
        model = new HomeTypeDataModel(id);
        // Registering before getCacheDataAndLoad means the first result already reaches this
        // listener. refresh and loadMore need this call first, because model starts out null.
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
        model.refresh();
    }


    public void loadMore(int id) {
        model.loadMore(id);
    }


}
