/*
 * Loads pages of the news list over HTTP with a Params fixed at construction, parses each JSON
 * reply into items, and reports through the inherited loadSuccess and loadFail. refresh goes
 * through load, which sends the stored map as it stands without setting a page. loadMore writes a
 * page one past current_page into the given Params' map and sends that map. parseJson is the
 * common end of both requests and updates current_page from the reply. cancel stops only the most
 * recent request, since each call replaces the held Disposable.
 */
package com.telrotro.news.news_data;

import android.util.Log;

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

public class NewsModel<T> extends BasePagingModel<T> {

    private Disposable disposable;
    private int current_page;
    /**
     * Final, so refresh always reuses the filters given at construction; whatever its map holds at
     * load time is sent.
     */
    private final Params params;
    private String TAG="-----------咨询-----------";
    public NewsModel(Params params){
           this.params=params;
    }



    @Override
    protected void load() {
        Log.d(TAG,"load: params.map"+params.getMap());
        disposable = EasyHttp.get("https://app.news-demo.example/v1/news/newslist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(params.getMap())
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

    private void loadMoreData(Params params) {
        // Sets the same page value that loadMore already wrote, so the request asks for
        // current_page + 1, for example page 3 after the server reported page 2.
        params.getMap().put("page",String.valueOf(current_page+1));
        disposable = EasyHttp.get("https://app.news-demo.example/v1/news/newslist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(params.getMap())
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
        // A body code other than 200 is reported as a failure and leaves current_page as it was.
        if(newsListBean.getCode()!=200){
            loadFail(newsListBean.getMessage(), isRefresh);
            return;
        }
        // Taken from the response, so later pages count from the page the server reported.
        current_page=newsListBean.getData().getCurrent_page();
        List<NewsListBean.DataBeanX.DataBean> newList=newsListBean.getData().getData();
        for (int i = 0; i <newList.size() ; i++) {
            String keywords = newList.get(i).getKeywords().toString();
            // Strips the first and last characters of the keywords' string form and swaps each
            // comma for " |", so "[x, y]" turns into "x | y".
            String keywordStr=keywords.substring(1,keywords.length()-1).replace(",", " |");
            newList.get(i).setKeywordStr(keywordStr);
            resultList.add(newList.get(i));
        }
        // An empty list still counts as a success and is flagged as empty.
        loadSuccess((T) resultList,resultList.size() == 0, isRefresh);
    }

    public void refresh() {
        isRefresh = true;
        load();
    }
    public void loadMore(Params params) {
        isRefresh = false;
        params.getMap().put("page",String.valueOf(current_page+1));
        if (params.getMap().size()>0) {
            loadMoreData(params);
        } else {
            loadSuccess(null, true, isRefresh);
        }
    }


    @Override
    public void cancel() {
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
