/*
 * Connects the seal list page to SealQYModel: list results become onDataLoadFinish or showEmpty,
 * load errors become showFailure, and set-default or delete results are passed on to
 * onNetWorkCallback.
 */
package com.telrotro.user.ui.seal.qy.qy_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BaseModel;
import com.telrotro.base.model.IModelListener;
import com.telrotro.base.model.IModelListenerCallback;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class SealQYViewModel extends MvmBaseViewModel<ISealQYView, SealQYModel>
        implements IModelListener<ArrayList<BaseCustomViewModel>>, IModelListenerCallback<BaseCustomViewModel> {
    @Override
    public void onLoadFinish(BaseModel model, ArrayList<BaseCustomViewModel> baseViewModelArrayList) {
        if (getPageView() != null) {
            // A null or empty list shows the empty state; haveMoreData is always false here, so no
            // load-more item is requested.
            if (baseViewModelArrayList != null && baseViewModelArrayList.size() > 0) {
                /**
                 * 这里是否选择添加加载更多的试图 true 和 false
                 */
                getPageView().onDataLoadFinish(baseViewModelArrayList, false);
            } else {
                getPageView().showEmpty();
            }

        }
    }

    @Override
    public void onLoadFail(BaseModel model, String error) {
        if (getPageView() != null) {
            getPageView().showFailure(error);
        }
    }

    public void tryToRefresh() {
        //页面点击重试而做的操作
        model.load();
    }

    @Override
    public void initModel() {
        // Registering before getCacheDataAndLoad lets the first cached or loaded result reach this
        // listener.
        model = new SealQYModel<>();
        model.register(this);
        model.getCacheDataAndLoad();
    }

    @Override
    public void detachUi() {
        // Unregistering stops model results from reaching a detached page.
        super.detachUi();
        if (model != null) {
            model.unRegister(this);
        }
    }

    /**
     * Forwards to the model; the outcome comes back later through netWorkCallback.
     */
    public void defNetWork(String id) {
        model.defNetWork(id);
    }

    public void delNetWork(String id) {
        model.delNetWork(id);
    }

    /**
     * 这里是SealQYModel.netWorkCallback 的结果，会回调到这里来，
     * 这里会做一些界面处理操作
     *
     * @param model
     * @param baseCustomViewModel
     */
    @Override
    public void netWorkCallback(BaseModel model, BaseCustomViewModel baseCustomViewModel) {
        /**
         * 这里做多界面通讯
         *
         */
        getPageView().onNetWorkCallback(baseCustomViewModel);
    }
}
