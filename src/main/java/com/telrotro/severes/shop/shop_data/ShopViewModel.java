/*
 * Connects ShopModel to IShopView. initNetWork builds a model for a shop id, registers this as its
 * listener and starts loading. refresh, loadMore and search only forward, so initNetWork must run
 * first. Results are sent by emptiness and refresh flag to the view's methods, and nothing happens
 * while no page view is attached.
 */
package com.telrotro.severes.shop.shop_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class ShopViewModel extends MvmBaseViewModel<IShopView, ShopModel>
        implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {

    @Override
    public void initModel() {

    }

    public void initNetWork(int id) {
        // A new model starts at page 1 with an empty search title.
        this.model = new ShopModel(id);
        this.model.register(this);
        this.model.getCacheDataAndLoad();
    }

    @Override
    public void detachUi() {
        // Unregisters so the model's callbacks stop reaching this view model.
        super.detachUi();
        if (model != null) {
            model.unRegister(this);
        }
    }

    public void refresh(int id) {
        this.model.refresh(id);
    }

    public void loadMore(int id) {
        this.model.loadMore(id);
    }

    public void search(String name, int id) {
        this.model.search(name, id);
    }

    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> data, boolean isEmpty, boolean isRefresh) {
        if (getPageView() != null) {
            if (isEmpty) {
                if (isRefresh)
                    getPageView().showEmpty();
                else
                    getPageView().onLoadMoreEmpty();
            } else {
                getPageView().onDataLoaded(data, isRefresh);
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String msg, boolean isRefresh) {
        if (getPageView() != null) {
            if (isRefresh)
                getPageView().showFailure(msg);
            else
                getPageView().onLoadMoreFailure(msg);
        }
    }
}
