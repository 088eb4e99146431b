package com.telrotro.severes.shop.shop_data;

import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.severes.bean.ShopListBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * One model per shop id. refresh, loadMore and search share current_page, isRefresh and the
 * search title.
 */
public class ShopModel<T> extends BasePagingModel<T> {
    private Disposable disposable;
    private String TAG = "SHOP-------------";
    private int current_page = 1;
    private int id;
    private String title = "";

    public ShopModel(int id) {
        this.id = id;
    }

    @Override
    protected void load() {
        this.disposable = EasyHttp.get("https://app.shop-service.example/v1/service/companyservicelist/"+id)
                .cacheKey(this.getClass().getSimpleName())
                .params("title", title)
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

    private void parseJson(String s) {
        ShopListBean shopListBean = GsonUtils.fromLocalJson(s, ShopListBean.class);
        ShopListBean.DataBeanX dataX = shopListBean.getData();
        // current_page is taken from the response, so the next loadMore asks for the following
        // page, e.g. response page 2 leads to a request for page 3.
        current_page = dataX.getCurrent_page();
        List<ShopListBean.DataBeanX.DataBean> data = dataX.getData();
        for (int i = 0; i < data.size(); i++) {
            // strip the list brackets and show the entries separated by " |"
            String substring = data.get(i).getService_object().toString().substring(1, data.get(i).getService_object().toString().length() - 1);
            // Assumes toString gives a bracketed list, e.g. "[a, b]" becomes "a, b" and then "a |
            // b". "[]" gives an empty string.
            data.get(i).setServiceStr(substring.replace(",", " |"));
        }
        // An empty page is reported as isEmpty. The view model shows the empty state on a refresh
        // and "no more data" on a load-more.
        loadSuccess((T) data, data.size() == 0, isRefresh);
    }


    public void refresh(int id) {
        this.id = id;
        // The callbacks read isRefresh when the response arrives, not when the request was sent.
        isRefresh = true;
        load();
    }

    public void loadMore(int id) {
        isRefresh = false;
        // Asks for the page after the last one received; current_page moves only when a page
        // arrives, so a failed request is asked again.

        this.disposable = EasyHttp.get("https://app.shop-service.example/v1/service/companyservicelist/"+id)
                .cacheKey(this.getClass().getSimpleName())
                .params("page", String.valueOf(current_page + 1))
                .params("title", title)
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
    public void search(String name, int id) {
        // A search counts as a refresh, so its results replace the list. Like a refresh it asks for
        // the first page, sending the title along; later pages and refreshes keep it.
        isRefresh = true;
        title = name;
        this.disposable = EasyHttp.get("https://app.shop-service.example/v1/service/companyservicelist/"+id)
                .cacheKey(this.getClass().getSimpleName())
                .params("page", "1")
                .params("title", name)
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
