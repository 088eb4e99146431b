/*
 * Connects the home page view to HomeModel and turns model results into view calls. initModel
 * creates the model, registers this as listener and starts from cached data before loading from
 * the network; results arrive in onLoadFinish or onLoadFail. Each callback first checks that a
 * page view is still attached, and detachUi unregisters the listener.
 */
package com.telrotro.home.home_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BaseModel;
import com.telrotro.base.model.IModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class HomeViewModel extends MvmBaseViewModel<IHomeView, HomeModel> implements IModelListener<ArrayList<BaseCustomViewModel>> {

    @Override
    public void onLoadFinish(BaseModel model, ArrayList<BaseCustomViewModel> data) {
        // The page view is null after detach, so late results are dropped.
        if (getPageView() != null) {
            if (data != null && data.size() > 0) {
                // Results are always passed with isRefresh false; an empty or null list shows the
                // empty state instead.
                getPageView().onDataLoadFinish(data, false);
            } else {
                getPageView().showEmpty();
            }
        }
    }

    @Override
    public void onLoadFail(BaseModel model, String errMsg) {
        if (getPageView() != null) {
            getPageView().showFailure(errMsg);
        }
    }

    //尝试加载
    public void tryToRefresh() {
        // Reloads from the network only, skipping the cache step of initModel.
        model.load();
    }

    //数据初始化
    @Override
    public void initModel() {
        model = new HomeModel<ArrayList<BaseCustomViewModel>>();
        model.register(this);
        model.getCacheDataAndLoad();//获取缓存数据，然后load网络
    }

    @Override
    public void detachUi() {
        super.detachUi();
        //注销监听
        if (model != null) {
            // Unregisters only when initModel has already created the model.
            model.unRegister(this);
        }
    }
}
