/*
 * Connects a paging NewsModel to an INewsView. initModel creates the model with empty Params,
 * registers this object as its listener, and asks for cached data and then a load. The two
 * listener callbacks route each result by whether it came from a refresh or a next page. Results
 * are dropped while no view is attached, and detachUi unregisters from the model.
 */
package com.telrotro.news.news_data;

import android.text.TextUtils;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 资讯首页：把NewsModel的结果按刷新或加载更多交给INewsView
 */
public class NewsViewModel extends MvmBaseViewModel<INewsView, NewsModel> implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {

    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> result, boolean isEmpty, boolean isRefresh) {
        // For example, an empty refresh goes to showEmpty and an empty next page goes to
        // onLoadMoreEmpty. Data goes to onDataLoaded, with isRefresh passed as the clear flag.
        if (getPageView() != null) {
            if (isEmpty) {
                if (isRefresh) {
                    getPageView().showEmpty();
                } else {
                    getPageView().onLoadMoreEmpty();
                }
            } else {
                getPageView().onDataLoaded(result, isRefresh);
            }
        }
    }

    @Override
    public void onLoadFail(BasePagingModel model, String error, boolean isRefresh) {
        if (getPageView() != null) {
            // A failed refresh shows the page-level failure, while a failed next page only reports
            // back to the list.
            if (isRefresh) {
                getPageView().showFailure(error);
            } else {
                getPageView().onLoadMoreFailure(error);
            }
        }
    }

    @Override
    public void initModel() {
        model = new NewsModel<ArrayList<BaseCustomViewModel>>(new Params());
        model.register(this);
        model.getCacheDataAndLoad();
    }

    public void refresh() {
        model.refresh();
    }

    public void loadMore(String title) {
        Params params = new Params();
        HashMap<String, String> map = new HashMap<>();
        // A null or empty title leaves the map with no "title" entry.
        if (!TextUtils.isEmpty(title)) {
            map.put("title", title);
        }
        params.setMap(map);
        model.loadMore(params);
    }

    @Override
    public void detachUi() {
        super.detachUi();
        if (model != null) {
            model.unRegister(this);
        }
    }
}
