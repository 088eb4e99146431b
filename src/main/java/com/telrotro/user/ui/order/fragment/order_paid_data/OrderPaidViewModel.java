/*
 * Routes OrderPaidModel's results to the page view and picks full-page states or footer states by
 * the isRefresh flag. initModel must run before the rest can act: it creates the model, registers
 * this as its listener and starts a cached-then-network load, and detachUi unregisters it.
 */
package com.telrotro.user.ui.order.fragment.order_paid_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

/**
 * 已付款---ViewModel层根据model层处理后的数据,通过boolean动态展示页面已经无网络时显示异常页面
 */
public class OrderPaidViewModel extends MvmBaseViewModel<IOrderPaidView, OrderPaidModel> implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {

    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> data, boolean isEmpty, boolean isRefresh) {
        // Results that arrive after the view is detached are dropped.
        if (getPageView() == null)return;
        // Empty on refresh shows the empty page; empty on load-more only marks the footer as
        // having no more data and keeps earlier rows.
        if (isEmpty) {
            if (isRefresh){
                getPageView().showEmpty();
            }else {
                getPageView().onLoadMoreEmpty();
            }
        }else {
            getPageView().onDataLoaded(data,isRefresh);
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String msg, boolean isRefresh) {
        if (getPageView() == null)return;
        // A refresh failure replaces the page with the error state, whose retry calls refresh; a
        // load-more failure only closes the footer.
        if (isRefresh) {
            getPageView().showFailure(msg);
        }else {
            getPageView().onLoadMoreFailure(msg);
        }
    }
    @Override
    public void initModel() {
        model = new OrderPaidModel();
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

    public void loadMore() {
        model.loadMore();
    }

    public void searchNetWorks(String keyword) {
        model.searchNetWorks(keyword);
    }

}
