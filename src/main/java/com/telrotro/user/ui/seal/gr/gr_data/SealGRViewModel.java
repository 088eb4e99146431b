/*
 * Connects SealGRModel to an ISealGRView. initModel creates the model, registers itself and starts
 * a cached-then-network load. While a view is attached, the model's success, failure and request
 * callbacks are turned into view calls. detachUi unregisters so later results do not reach this
 * object. tryToRefresh and the two request methods need initModel to have run first.
 */
package com.telrotro.user.ui.seal.gr.gr_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BaseModel;
import com.telrotro.base.model.IModelListener;
import com.telrotro.base.model.IModelListenerCallback;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class SealGRViewModel extends MvmBaseViewModel<ISealGRView, SealGRModel> implements IModelListener<ArrayList<BaseCustomViewModel>>, IModelListenerCallback<BaseCustomViewModel> {
    

    @Override
    public void onLoadFinish(BaseModel model, ArrayList<BaseCustomViewModel> data) {
        //图片数据获取成功
        if (getPageView() != null) {
            //有数据
            if (data != null && data.size() > 0) {
                // fromCache is always false on this path.
                getPageView().onDataLoadFinish(data, false);
            } else {
                //空数据
                getPageView().showEmpty();
            }
        }

    }

    @Override
    public void onLoadFail(BaseModel model, String errorMsg) {
        //提示错误信息
        if (getPageView() != null) {
            getPageView().showFailure(errorMsg);
        }
    }

    /**
     * 尝试刷新数据
     */
    public void tryToRefresh() {
        model.load();
    }

    @Override
    public void initModel() {
        model = new SealGRModel<>();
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

    public void defNetWork(String sealId) {
        model.defNetWork(sealId);
    }

    public void delNetWork(String sealId) {
        model.delNetWork(sealId);
    }

    @Override
    public void netWorkCallback(BaseModel model, BaseCustomViewModel callbackData) {
        getPageView().onNetWorkCallback(callbackData);
    }
}
