/*
 * Fetches one page of the service list over HTTP using the current title, cid and attribute
 * filters, and reports the parsed rows to registered listeners through the base paging model.
 * refresh and load request page 0, while loadMore requests the page after the current_page
 * returned by the most recent response. Both paths end in parseJson, which turns each row's
 * service_object into a display string before calling loadSuccess; network errors and non-200
 * codes go to loadFail instead. isRefresh, set by refresh or loadMore, tells each callback whether
 * its result replaces the list or extends it.
 */
package com.telrotro.severes.list.list_data;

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

public class ServiceListModel<T> extends BasePagingModel<T> {

    /**
     * Holds only the most recent request, because load and loadMoreData both overwrite it, so
     * cancel disposes that one.
     */
    private Disposable disposable;
    /**
     * Page number from the last response; loadMore asks for the one after it, so a value of 2
     * requests page 3.
     */
    private int current_page;
    public String searchText;
    public int id;
    public int attribute;


    public ServiceListModel(String text, int cid, int attribute) {
        this.searchText = text;
        this.id = cid;
        this.attribute = attribute;
    }

    /**
     * sort and page are fixed at 0, so this map as built fetches the first page; loadMore
     * overwrites page afterwards.
     */
    public Map<String, String> getParamsMap() {
        Map<String, String> map = new HashMap<>();
        map.put("sort", "0");
        map.put("cid", String.valueOf(id));
        map.put("attribute", String.valueOf(attribute));
        map.put("page", "0");
        map.put("title", searchText);
        return map;
    }

    @Override
    protected void load() {
        // The cache key is the class's simple name, so first-page and later-page requests share
        // one key.
        disposable = EasyHttp.get("https://api.backend.example/v1/service/servicelist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(getParamsMap())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String resText) {
                        parseJson(resText);
                    }
                });
    }

    private void parseJson(String resText) {
        List<SeverListBean.DataBeanX.DataBean> severList = new ArrayList<>();
        SeverListBean severListBean = GsonUtils.fromLocalJson(resText, SeverListBean.class);

        current_page = severListBean.getData().getCurrent_page();
        if (severListBean.getCode() != 200) {
            // Reported as a failure, with the failure view's own text.
            loadFail(null, isRefresh);
            return;
        }

        List<SeverListBean.DataBeanX.DataBean> dataBeans = severListBean.getData().getData();
        for (int i = 0; i < dataBeans.size(); i++) {
            // If service_object prints as "[a, b]", the next step stores "a | b".
            String service_str = dataBeans.get(i).getService_object().toString();
            // Strip the surrounding brackets and separate items with " |"
            dataBeans.get(i).setServiceStr(service_str.substring(1, service_str.length() - 1).replace(",", " |"));
            severList.add(dataBeans.get(i));
        }
        // An empty page sets isEmpty, which the view model shows as the empty view on a refresh or
        // as the end of paging on a load-more.
        loadSuccess((T) severList, severList.size() == 0, isRefresh);
    }


    /**
     * Stores the new filter so that later loadMore calls build on it, then reloads page 0.
     */
    public void refresh(String text, int cid, int attribute) {
        isRefresh = true;
        this.searchText = text;
        this.id = cid;
        this.attribute = attribute;
        load();
    }

    public void loadMore(String text, int cid, int attribute) {
        isRefresh = false;
        this.searchText = text;
        this.id = cid;
        Map<String, String> map = getParamsMap();
        // page, cid and attribute are set again on the map returned by getParamsMap; attribute
        // here is the argument, not the stored field.
        map.put("page", String.valueOf(current_page + 1));
        map.put("cid", String.valueOf(id));
        map.put("attribute", String.valueOf(attribute));
        if (map.size() > 0) {
            loadMoreData(map);
        } else {
            loadSuccess(null, true, isRefresh);
        }
    }

    private void loadMoreData(Map<String, String> map) {
        disposable = EasyHttp.get("https://api.backend.example/v1/service/servicelist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        loadFail(e.getMessage(), isRefresh);
                    }

                    @Override
                    public void onSuccess(String resText) {
                        parseJson(resText);
                    }
                });
    }

    @Override
    public void cancel() {
        // Cancels the base model's work first, then disposes the last HTTP subscription.
        super.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
