/*
 * Fetches pages of the news list over HTTP, turns each JSON reply into items, and reports the
 * outcome through the inherited loadSuccess and loadFail. load, which refresh uses, always asks
 * for page 0 with the stored Params. loadMore asks for the page after current_page, using the
 * Params it is given. Both paths end in parseJson, which updates current_page, and the callbacks
 * read isRefresh as it was set just before the request.
 */
package com.telrotro.news.list.list_data;

import com.telrotro.base.bean.Params;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.news.bean.NewsListBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsListModel<T> extends BasePagingModel<T> {

    /**
     * Handle of the most recent request; each load or loadMore call overwrites it.
     */
    private Disposable disposable;
    private int current_page=0;
    private Params params;
    /**
     * Writes page 0 into the stored Params' own map before returning it, so every request made
     * through load starts again from the first page.
     */
    public Map<String, String> getParamsMap() {
        Map<String,String> map=params.getMap();
        map.put("page",String.valueOf(0));
        return map;
    }
    public NewsListModel(Params params){
           this.params=params;
    }



    @Override
    protected void load() {
        disposable = EasyHttp.get("https://app.news-demo.example/v1/news/newslist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(getParamsMap())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String json) {
                        parseJson(json);
                    }

                });

    }

    private void parseJson(String json) {
        List<NewsListBean.DataBeanX.DataBean> resultList=new ArrayList<>();
        NewsListBean newsListBean = GsonUtils.fromLocalJson(json,NewsListBean.class);
        // A non-200 code in the body counts as a failure even when the HTTP call succeeded, and
        // current_page is left unchanged.
        if(newsListBean.getCode()!=200){
            loadFail(newsListBean.getMessage(), isRefresh);
            return;
        }
        // The next loadMore asks for the page after whatever page the server reported.
        current_page=newsListBean.getData().getCurrent_page();
        List<NewsListBean.DataBeanX.DataBean> responeData=newsListBean.getData().getData();
        for (int i = 0; i <responeData.size() ; i++) {
            String keywords = responeData.get(i).getKeywords().toString();
            // Drops the first and last characters of the keywords' string form and turns each
            // comma into " |", so "[a, b]" becomes "a | b".
            String keywordStr=keywords.substring(1,keywords.length()-1).replace(",", " |");
            responeData.get(i).setKeywordStr(keywordStr);
            resultList.add(responeData.get(i));
        }
        // An empty page is reported as a success with isEmpty true, not as a failure.
        loadSuccess((T) resultList,resultList.size() == 0, isRefresh);
    }

    public void refresh(Params params) {
        // Replaces the stored Params, so later refreshes keep using the new filters.
        this.params=params;
        isRefresh = true;
        load();
    }
    public void loadMore(Params params) {
        isRefresh = false;
        Map<String,String> map = params.getMap();
        // With current_page 3 from the last reply, this requests page 4.
        int page = current_page+1;
        map.put("page",String.valueOf(page));
        if (map.size()>0) {
            loadMoreData(map);
        } else {
            loadSuccess(null, true, isRefresh);
        }
    }

    private void loadMoreData(Map<String,String> map) {
        disposable = EasyHttp.get("https://app.news-demo.example/v1/news/newslist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String json) {
                        parseJson(json);
                    }

                });
    }
}
