/*
 * Pages through the orders that can be invoiced for one type and company, ten per request. load
 * and refresh ask for page 1; loadMore asks for the page after the last one the server reported.
 * Every request goes through netWork, and parseJson passes the list to the base class with an
 * empty flag and the refresh flag of that request. type and companyId are overwritten by each
 * refresh or loadMore call.
 */
package com.telrotro.user.ui.invoice.fragment.invoice_order_list_data;

import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.bean.InvoiceOrderListBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class InvoiceOrderListModel<T> extends BasePagingModel<T> {
    /**
     * Page number taken from the last response, not from the request; loadMore adds one, so a
     * response reporting page 2 makes the next request ask for page 3.
     */
    public int current_page;
    private Disposable disposable;
    private int companyId;

    /**
     * Not used.
     */
    private String TAG = "INVOICE_ORDER------------------------";

    private  int type;


    public InvoiceOrderListModel(int type,int companyId) {
        this.type = type;
        this.companyId = companyId;
    }

    @Override
    protected void load() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("companyId", String.valueOf(companyId));
        params.put("page", String.valueOf(1));
        params.put("limit", "10");
        netWork(params);

    }

    public void refresh(int type,int companyId) {
        // Marks the answer as a replacement of the shown rows.
        isRefresh = true;
        this.type = type;
        this.companyId = companyId;

        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(this.type));
        params.put("companyId", String.valueOf(this.companyId));
        params.put("page", String.valueOf(1));
        params.put("limit", "10");
        netWork(params);

    }


    public void loadMore(int type,int companyId) {
        // Marks the answer as rows to append.
        isRefresh = false;
        this.type = type;
        this.companyId = companyId;

        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(this.type));
        params.put("companyId", String.valueOf(this.companyId));
        params.put("page", String.valueOf(current_page+1));
        params.put("limit", "10");
        netWork(params);

    }


    private void netWork(HashMap<String, String> params) {
        // The flag of this request, whatever request starts before its answer arrives.
        boolean isRefresh = this.isRefresh;
        disposable = EasyHttp.get("https://app.example/v1/my/invoice_check_order")
            .cacheKey(this.getClass().getSimpleName())
            .params(params)
            .addInterceptor(new LoggingInterceptor()) //打印log
            .execute(new SimpleCallBack<String>() {

                @Override
                public void onError(ApiException e) {
                    // A failed request reports its message with that request's own flag.
                    loadFail(e.getMessage(),isRefresh);
                }

                @Override
                public void onSuccess(String s) {
                    parseJson(s, isRefresh);
                }
            });
    }

    private void parseJson(String s, boolean isRefresh) {
        InvoiceOrderListBean listBean = GsonUtils.fromLocalJson(s, InvoiceOrderListBean.class);

        // The page number is updated before the rows are handed on.
        current_page = listBean.getData().getCurrent_page();

        List<InvoiceOrderListBean.DataBeanX.DataBean> data = listBean.getData().getData();

        // An empty page is reported as empty rather than as data, which the view model turns into
        // an empty state or a no-more-data footer.
        loadSuccess((T) data,data.size() == 0,isRefresh);

    }


}
