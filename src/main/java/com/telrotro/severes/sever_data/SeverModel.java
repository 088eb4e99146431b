/*
 * Fetches pages of the service list over HTTP and turns each response into list items reported
 * through BasePagingModel's loadSuccess or loadFail. load, refresh, loadMore and
 * screenAndSearchNetWork all call the same endpoint with different query maps. They share
 * parseJson and the isRefresh flag that tells listeners whether results replace or extend the
 * list. They also share current_page, which each parsed response updates. disposable holds only
 * the latest request, and cancel disposes that one.
 */
package com.telrotro.severes.sever_data;

import android.util.Log;

import com.telrotro.base.bean.Params;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.severes.bean.SeverListBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeverModel<T> extends BasePagingModel<T> {

    /**
     * 日志标记
     */
    private static final String TAG = "-----Sever服务请求数据-----";

    private Params params;
    private Disposable disposable;

    /**
     * Page number reported by the last parsed response; loadMore asks for this plus one.
     */
    private int current_page;


    public SeverModel(Params params) {
        this.params = params;
    }

    @Override
    protected void load() {

        Log.d(TAG, "load: params.map" + params.getMap());
        // Sends the query map given at construction or by the last refresh, unchanged.
        disposable = EasyHttp.get("https://app.service.example/v1/service/servicelist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(params.getMap())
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

    /**
     * @func 解析数据
     * @param json
     */
    private void parseJson(String json) {
        List<SeverListBean.DataBeanX.DataBean> list = new ArrayList<>();
        SeverListBean bean = GsonUtils.fromLocalJson(json, SeverListBean.class);
        //分页
        current_page = bean.getData().getCurrent_page();
        if (bean.getCode() != 200) {
            // A non-200 code is reported as a failure, with the failure view's own text.
            loadFail(null, isRefresh);
            return;
        }
        List<SeverListBean.DataBeanX.DataBean> data = bean.getData().getData();
        for (int i = 0; i < data.size(); i++) {
            // The service object's text loses its first and last characters and its commas become
            // " |": a value printed as [A, B] becomes A | B.
            String service = data.get(i).getService_object().toString();
            data.get(i).setServiceStr(service.substring(1, service.length() - 1).replace(",", " |"));
            list.add(data.get(i));
        }
        // An empty page is flagged, so the listener can show the empty state on refresh or the
        // end-of-list state on load more.
        loadSuccess((T) list, list.size() == 0, isRefresh);

    }

    public void refresh(Params params) {
        // Replaces the stored query map, so later load calls reuse these filters.
        isRefresh = true;
        this.params = params;
        load();
    }


    /**
     * 加载更多
     *
     * @param params
     */
    public void loadMore(Params params) {
        //加载更多
        isRefresh = false;

        // Writes the next page into the caller's map: after page 2 was parsed, this asks for page
        // 3.
        Map<String, String> map = params.getMap();
        map.put("page",String.valueOf(current_page+1));
        Log.d(TAG, "loadMore: page" + map);

        // An empty map ends paging with an empty result instead of sending a request.
        if (params.getMap().size() > 0) {
            loadMoreData(params);
        } else {
            loadSuccess(null, true, isRefresh);
        }
    }

    private void loadMoreData(Params params) {
        params.getMap().put("page",String.valueOf(current_page+1));
        disposable = EasyHttp.get("https://app.service.example/v1/service/servicelist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(params.getMap())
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

    @Override
    public void cancel() {
        super.cancel();
        // Disposes only the request most recently stored in disposable.
        EasyHttp.cancelSubscription(disposable);
    }


    public void screenAndSearchNetWork(HashMap<String, String> map) {
        // Treated as a refresh, so results replace the list. The map is sent as given and not
        // stored, so a later load still uses the earlier query map.
        isRefresh=true;
        disposable = EasyHttp.get("https://app.service.example/v1/service/servicelist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(map)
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
