/*
 * Fetches one order list page by page from the server and hands each parsed page to
 * BasePagingModel's loadSuccess or loadFail. Three entry points differ only in query. load,
 * reached through refresh, asks for page 1 with no keyword, searchNetWorks asks for page 1 with a
 * keyword, and loadMore asks for the page after the last one parsed, with the last keyword. Every
 * query carries status "2". The current_page and name fields link these calls, and the inherited
 * isRefresh flag tells the ViewModel whether to replace or append rows.
 */
package com.telrotro.user.ui.order.fragment.order_paid_data;

import android.util.Log;

import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.bean.OrderListBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已付款----Model层是根据网络请求处理返回体的数据
 */
public class OrderPaidModel<T> extends BasePagingModel<T> {
    private String TAG = "ORDER------------------------";
    private Disposable disposable;
    /**
     * Page number from the last successful response; only parseJson sets it, so after a failed
     * loadMore the next one asks for the same page again.
     */
    private int current_page;
    /**
     * The name of the last search, so that loadMore pages on through the same results. A plain load
     * clears it.
     */
    private String name = "";

    @Override
    protected void load() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("status","2");
        name = "";
        // All three requests use the class's simple name as cache key. isRefresh is read when the
        // response arrives, so it follows whichever call set it last.
        disposable = EasyHttp.get("https://app.orders.example/v1/my/orderlist").cacheKey(getClass().getSimpleName())
                .params(params).addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(),isRefresh);
                    }

                    @Override
                    public void onSuccess(String json) {
                        parseJson(json);
                    }
                });
    }

    private void parseJson(String json){
        Log.d(TAG, "parseJson: "+json);
        // Parses the whole body as OrderListBean and keeps only its data section, which carries
        // the page number and the row list.
        OrderListBean.DataBeanX pageData = GsonUtils.fromLocalJson(json, OrderListBean.class).getData();
        current_page = pageData.getCurrent_page();
        List<OrderListBean.DataBeanX.DataBean> list = pageData.getData();
        // An empty page is still passed on, flagged, so the ViewModel shows the empty page on
        // refresh or ends load-more.
        boolean isEmpty = list.size() == 0;
        // The unchecked cast passes the bean list on as T without converting it.
        loadSuccess((T) list,isEmpty,isRefresh);
    }
    public void refresh() {
        // Set before load so the response replaces the rows instead of being appended.
        isRefresh = true;
        load();
    }

    public void loadMore() {
        isRefresh = false;
        Map<String, String> params = new HashMap<>();
        // Example: if the last response reported current_page 2, this asks for page 3 with the
        // same name, so a search keeps paging through its matches.
        params.put("page", String.valueOf(current_page + 1));
        params.put("name", name);
        params.put("status","2");
        disposable = EasyHttp.get("https://app.orders.example/v1/my/orderlist").cacheKey(getClass().getSimpleName())
                .params(params).addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(),isRefresh);
                    }

                    @Override
                    public void onSuccess(String json) {
                        parseJson(json);
                    }
                });
    }

    public void searchNetWorks(String keyword) {
        isRefresh = true;
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("name", keyword);
        params.put("status","2");
        // Stored here and cleared only in load, so loadMore keeps this keyword until the next
        // plain refresh.
        name = keyword;
        disposable = EasyHttp.get("https://app.orders.example/v1/my/orderlist").cacheKey(getClass().getSimpleName())
                .params(params).addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(),isRefresh);
                    }

                    @Override
                    public void onSuccess(String json) {
                        parseJson(json);
                    }
                });
    }

}
