/*
 * Fetches one category's service list and hands the parsed rows to the paging base class. refresh
 * sends the request with no page parameter, and loadMore sends the next page number. Both
 * responses go through parseJson, which stores the server's current_page and calls loadSuccess,
 * while errors go to loadFail.
 */
package com.telrotro.home.typelist.type_data;

import android.util.Log;

import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.home.bean.HomeTypeListBean;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeTypeDataModel<T> extends BasePagingModel<T> {
    private Disposable disposable;
    private String TAG = "TYPE_MORE--------";
    private int page = 1;
    private final int id;

    public HomeTypeDataModel(int id) {
        super();
        this.id = id;
    }

    @Override
    protected void load() {
        disposable = EasyHttp.get("https://api.service.example/v1/service/categoryservicelist/" + id)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseJson(response);
                    }

                });
    }

    private void parseJson(String response) {
        Log.d(TAG, "parseJsonServiceType: json=   " + response);
        HomeTypeListBean typeDataBean = GsonUtils.fromLocalJson(response, HomeTypeListBean.class);
        List<HomeTypeListBean.DataBeanX.DataBean> data = typeDataBean.getData().getData();

        // Taking page from the response means that a refresh returning current_page 1 makes the
        // next loadMore ask for page 2, then 3, and so on.
        page = GsonUtils.fromLocalJson(response, HomeTypeListBean.class).getData().getCurrent_page();

        // isEmpty is true when the page has no items, and the unchecked cast relies on T being the
        // list type the listener expects.
        loadSuccess((T) data, data.size() == 0, isRefresh);
    }

    public void refresh() {
        // isRefresh is set before load so the callbacks report the result as a refresh.
        isRefresh = true;
        load();
    }


    public void loadMore(int id) {
        // isRefresh false marks the result as an appended page, and page is incremented before the
        // request so the query carries the next number.
        isRefresh = false;
        page++;
        disposable = EasyHttp.get("https://api.service.example/v1/service/categoryservicelist/" + id)
                .cacheKey(this.getClass().getSimpleName())
                .params("page", String.valueOf(page))
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String response) {
                        parseJson(response);
                    }
                });
    }
}
