/*
 * Fetches the order list over HTTP and reports each page to the listener registered on the paging
 * model. refresh and searchNetWorks mark the next result as a refresh and request the first page,
 * either unfiltered or filtered by name. loadMore requests current_page + 1, sending the last
 * search name. Every response goes through parseJson, which stores the server's current_page and
 * passes the entries to loadSuccess; errors go to loadFail. The name field links a search to the
 * load-more calls that follow it.
 */
package com.telrotro.user.ui.order.fragment.order_all_data;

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

public class OrderAllModel<T> extends BasePagingModel<T> {
    private String TAG = "ORDER------------------------";
    private Disposable disposable;

    @Override
    protected void load() {
        // A plain refresh sends no page, status or name parameters, and ends paging through a search.
        name = "";
        disposable = EasyHttp.get("https://app.example/v1/my/orderlist")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String s) {
                        parseJson(s);
                    }
                });
    }

    private void parseJson(String json) {
        Log.d(TAG, "parseJson: " + json);
        OrderListBean orderListBean = GsonUtils.fromLocalJson(json, OrderListBean.class);

        OrderListBean.DataBeanX pageData = orderListBean.getData();
        // The next load-more asks for the page after the one the server just reported: a response
        // with current_page 2 makes loadMore request page 3.
        current_page = pageData.getCurrent_page();

        List<OrderListBean.DataBeanX.DataBean> dataList = pageData.getData();

        // The result counts as empty when the page has no entries, which the view model turns into
        // the empty state on refresh or the end of paging on load-more. isRefresh is read when the
        // response arrives, so overlapping requests report with the flag of the latest call.
        loadSuccess((T) dataList, dataList.size() == 0, isRefresh);
    }


    public void refresh() {
        isRefresh = true;
        load();
    }

    //region 加载更多数据
    public int current_page;
    /** The name of the last search; loadMore pages on through its results. */
    private String name = "";
    public void loadMore() {
        isRefresh = false;

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(current_page + 1));
        params.put("name", name);
        // Load-more and search both send status 0; the plain refresh in load sends no parameters
        // at all.
        params.put("status", "0");

        disposable = EasyHttp.get("https://app.example/v1/my/orderlist")
                .cacheKey(getClass().getSimpleName())
                .params(params)
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String s) {
                        parseJson(s);
                    }
                });
    }
    //endregion

    public void searchNetWorks(String keyword) {
        Log.d("<-- 200 ", "SearchNetwork: 全部搜索刷新" );
        isRefresh = true;

        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("name", keyword);
        params.put("status", "0");
        // Stored so that later loadMore calls page through this search's results, until the next
        // plain refresh clears it.
        name = keyword;

        Log.d("<-- 200 ", "SearchNetwork: 全部搜索刷新  " + params);

        disposable = EasyHttp.get("https://app.example/v1/my/orderlist")
                .cacheKey(getClass().getSimpleName())
                .params(params)
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String s) {
                        parseJson(s);
                    }
                });
    }
}
