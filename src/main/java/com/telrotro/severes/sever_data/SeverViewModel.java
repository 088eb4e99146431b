/*
 * Connects the service list view to SeverModel. initModel builds the first query (page 1, empty
 * title, and sort, cid and attribute all 0), registers this view model as listener and starts
 * loading with cached data first. Results return through onLoadFinish and onLoadFail, which choose
 * the view call from the empty and refresh flags. refresh, loadMore and screenAndSearchNetWork
 * forward the caller's map to the model, so initModel must run before them.
 */
package com.telrotro.severes.sever_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SeverViewModel extends MvmBaseViewModel<ISeverView, SeverModel> implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {

    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> list, boolean ifEmpty, boolean isRefresh) {

        if (getPageView() != null) {
            // Empty on refresh shows the empty state, and empty on load more only signals the end
            // of paging. Otherwise the items are delivered, with isRefresh telling the view to
            // replace them.
            if (ifEmpty) {
                if (isRefresh) {
                    getPageView().showEmpty();
                } else {
                    getPageView().onLoadMoreEmpty();
                }
            } else {
                getPageView().onDataLoaded(list, isRefresh);
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String errorMsg, boolean isPullRefresh) {
        if (getPageView() != null) {
            // A failed refresh shows the failure view, while a failed load more only notifies the
            // view so the existing rows stay.
            if (isPullRefresh) {
                getPageView().showFailure(errorMsg);
            } else {
                getPageView().onLoadMoreFailure(errorMsg);
            }
        }
    }

    @Override
    public void initModel() {
        Params params = new Params();
        Map<String, String> map = new HashMap<>();
        map.put("sort", "0");
        map.put("cid", "0");
        map.put("attribute", "0");
        map.put("page", "1");
        map.put("title", "");
        params.setMap(map);
        model = new SeverModel(params);
        model.register(this);
        model.getCacheDataAndLoad();
    }


    @Override
    public void detachUi() {
        super.detachUi();
        // Unregistering stops model callbacks from reaching this view model after the view
        // detaches.
        if (model != null) {
            model.unRegister(this);
        }
    }

    /**
     * 加载数据
     */

    public void refresh(HashMap<String, String> map) {
        Params params = new Params();
        params.setMap(map);
        model.refresh(params);
    }

    public void loadMore(HashMap<String, String> map) {
        Params params = new Params();
        params.setMap(map);
        model.loadMore(params);
    }

    public void screenAndSearchNetWork(HashMap<String, String> map) {
        model.screenAndSearchNetWork(map);
    }
}
