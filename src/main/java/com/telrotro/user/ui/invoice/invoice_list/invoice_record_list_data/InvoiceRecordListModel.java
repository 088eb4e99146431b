/*
 * Fetches invoice records page by page over HTTP and passes each result to the base paging model's
 * listener. load and refresh start again at page 1 with isRefresh set to true. loadMore raises the
 * page and sets isRefresh to false. The async callback reads page and isRefresh as they stand when
 * the response arrives. On success, the server's current_page replaces the counter. On failure, a
 * load-more request steps the counter back. cancel drops the in-flight request.
 */
package com.telrotro.user.ui.invoice.invoice_list.invoice_record_list_data;

import android.util.Log;

import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.bean.InvoiceRecordListBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 开票记录列表数据处理类
 */
public class InvoiceRecordListModel<T> extends BasePagingModel<T> {

    /**
     * Reset to 1 by load. Advanced by loadMore before each request, then replaced by the server's
     * current_page on success, or stepped back on failure.
     */
    private int page = 1;
    /**
     * Handle of the latest request, kept for cancel; each netWork call overwrites it, so only the
     * newest request can be cancelled.
     */
    private Disposable disposable;

    @Override
    protected void load() {
        //加载第一页
        isRefresh = true;
        this.page = 1;
        netWork(getParamsMap(page));
    }

    public void refresh() {
        load();
    }

    public void loadMore() {
        isRefresh = false;
        page++;
        netWork(getParamsMap(page));
    }

    private void netWork(Map<String, String> paramsMap) {
        // Every request from this class uses the same cacheKey, whatever page it asks for.
        disposable = EasyHttp.get("https://app.example/v1/my/invoice_list").cacheKey(this.getClass().getSimpleName()).addInterceptor(new LoggingInterceptor())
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

    private void parseJson(String answer) {
        Log.d("开票记录------", "parseJson: " + answer);

        //解析
        InvoiceRecordListBean invoiceRecordListBean = GsonUtils.fromLocalJson(answer, InvoiceRecordListBean.class);
        // The counter follows the server. If loadMore sends page 3 and the answer's current_page
        // is 3, the counter stays 3. If the server reports another page, the next loadMore goes on
        // from that page.
        page = invoiceRecordListBean.getData().getCurrent_page();
        List<InvoiceRecordListBean.DataBeanX.DataBean> recordList = invoiceRecordListBean.getData().getData();
        //数据加载完数据
        loadSuccess((T) recordList, recordList.size() == 0, isRefresh);
    }

    public Map<String, String> getParamsMap(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Page size is fixed at 10 items per request.
        map.put("limit", "10");
        return map;
    }

    //取消订阅事件
    @Override
    public void cancel() {
        super.cancel();
        // The base cancel runs first, then the pending HTTP subscription is cancelled.
        EasyHttp.cancelSubscription(disposable);
    }
}
