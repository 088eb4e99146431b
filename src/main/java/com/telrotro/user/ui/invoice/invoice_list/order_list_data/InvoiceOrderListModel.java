/*
 * Fetches the orders under one invoice id, page by page, from a URL that ends with that id. load
 * starts at page 1 with isRefresh set to true. loadMore raises the page and sets isRefresh to
 * false. The async callback reads both fields when the response arrives. On success the server's
 * current_page replaces the counter. On failure a load-more request steps it back. The id given to
 * the constructor is replaced by each refresh or loadMore call.
 */
package com.telrotro.user.ui.invoice.invoice_list.order_list_data;

import android.util.Log;

import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.bean.InvoiceOfOrderListBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 开票订单列表数据处理类
 */
public class InvoiceOrderListModel<T> extends BasePagingModel<T> {
    private static final String TAG = "InvoiceOrderList------";

    /**
     * Starts at 0, but load sets it to 1 before any request. So 0 only matters if loadMore runs
     * first, and then that call sends page 1.
     */
    private int page = 0;
    private Disposable disposable;
    /**
     * Path segment of the request URL. refresh and loadMore overwrite it, so a later page can be
     * fetched for a different id than the earlier pages.
     */
    private int id;

    public InvoiceOrderListModel(int id) {
        this.id = id;
    }

    @Override
    protected void load() {
        //加载第一页
        isRefresh = true;
        this.page = 1;
        netWork(getParamsMap(page), id);
    }

    public void refresh(int id) {
        this.id = id;
        load();
    }

    public void loadMore(int id) {
        isRefresh = false;
        page++;
        this.id = id;
        netWork(getParamsMap(page), id);
    }

    private void netWork(Map<String, String> paramsMap, int id) {
        // The cacheKey is the class name alone, so requests for every id and every page share it.
        disposable = EasyHttp.get("https://app.example/v1/my/invoice_order/" + id).cacheKey(this.getClass().getSimpleName()).addInterceptor(new LoggingInterceptor())
                .params(paramsMap).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A failed load more asks for the same page next time.
                if (!isRefresh) {
                    page--;
                }
                loadFail(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(String answer) {
                parseJson(answer);
            }
        });
    }

    public Map<String, String> getParamsMap(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("limit", "10");
        return map;
    }

    private void parseJson(String answer) {
        Log.d(TAG, "parseJson: " + answer);

        //解析
        InvoiceOfOrderListBean invoiceOrderListBean = GsonUtils.fromLocalJson(answer, InvoiceOfOrderListBean.class);
        // The server's current_page becomes the counter. For example, if loadMore sends page 2 and
        // the answer reports 2, the next loadMore sends 3.
        page = invoiceOrderListBean.getData().getCurrent_page();
        List<InvoiceOfOrderListBean.DataBeanX.DataBean> invoiceOrderList = invoiceOrderListBean.getData().getData();

        //数据加载完数据
        loadSuccess((T) invoiceOrderList, invoiceOrderList.size() == 0, isRefresh);
    }
}
