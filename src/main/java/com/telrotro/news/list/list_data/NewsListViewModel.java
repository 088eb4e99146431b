/*
 * Connects the news-list page view to a NewsListModel. It turns the caller's Params into a query
 * map, drives the model, and maps the model's callbacks onto view states. initNetWork must run
 * before refresh or loadMore, because only it creates and registers the model; detachUi
 * unregisters it.
 */
package com.telrotro.news.list.list_data;

import android.text.TextUtils;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsListViewModel extends MvmBaseViewModel<INewsListView, NewsListModel> implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {
    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> result, boolean isEmpty, boolean isRefresh) {
        // When getPageView returns null, the result is dropped without touching any view.
        if(getPageView()!=null){
            // An empty refresh shows the empty state, while an empty next page only signals that
            // there is nothing more to load.
            if (isEmpty) {
                if(isRefresh){
                    getPageView().showEmpty();
                }else {
                    getPageView().onLoadMoreEmpty();
                }
            } else {
                getPageView().onDataLoaded(result,isRefresh);
            }
        }

    }

    @Override
    public void onLoadFail(BasePagingModel model, String error, boolean isRefresh) {
        if(getPageView()!=null){
            if(isRefresh){
                getPageView().showFailure(error);
            }else {
                getPageView().onLoadMoreFailure(error);
            }
        }
    }
    @Override
    public void initModel() {


    }
    public void initNetWork(Params params){
        HashMap<String,String> map = new HashMap<>();
        // The title is sent only for non-empty text and cid only when it is not -1, so empty text
        // with cid -1 sends no filters at all.
        if(!TextUtils.isEmpty(params.text)){
            map.put("title",params.text);
        }
        if(params.cid!=-1){
            map.put("cid",String.valueOf(params.cid));
        }
        params.setMap(map);
        model = new NewsListModel<>(params);
        model.register(this);
        model.getCacheDataAndLoad();
    }
    @Override
    public void detachUi() {
        super.detachUi();
        if(model!=null){
            model.unRegister(this);
        }
    }

    public void refresh(Params params) {
        // A fresh map is built on each call with the same filter rules as initNetWork.
        HashMap<String,String> map = new HashMap<>();
        if(!TextUtils.isEmpty(params.text)){
            map.put("title",params.text);
        }
        if(params.cid!=-1){
            map.put("cid",String.valueOf(params.cid));
        }
        params.setMap(map);
        model.refresh(params);
    }
    public void loadMore(Params params) {
        HashMap<String,String> map = new HashMap<>();
        if(!TextUtils.isEmpty(params.text)){
            map.put("title",params.text);
        }
        if(params.cid!=-1){
            map.put("cid",String.valueOf(params.cid));
        }
        params.setMap(map);
       model.loadMore(params);
    }
}
