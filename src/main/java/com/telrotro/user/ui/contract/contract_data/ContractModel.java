/*
 * Pages through the contract list from the server, filtered by a status type. load always fetches
 * page 1, while loadMore fetches the page after current_page. Both send the response to parseJson,
 * which records the server's current page and hands the item list to loadSuccess with an empty
 * flag; network errors go to loadFail. refresh and loadMore replace mType before requesting, so
 * the type last passed applies to every later load.
 */
package com.telrotro.user.ui.contract.contract_data;

import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.bean.ContractListBean;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * T is filled by the caller; parseJson casts the parsed list to T without a check, and
 * ContractViewModel uses ArrayList<BaseCustomViewModel>.
 */
public class ContractModel<T> extends BasePagingModel<T> {

  /**
   * Page number from the latest successful response, used by loadMore: after page 2 arrives, the
   * next loadMore asks for page 3. A refresh changes it only when its own response arrives.
   */
  public int current_page;
  private Disposable disposable;
  private int mType;

  public ContractModel(int type) {
    this.mType = type;
  }

  @Override
  protected void load() {
    disposable =
        EasyHttp.get("https://service.example/v1/my/contractlist")
            .cacheKey(this.getClass().getSimpleName())
            .params("page", String.valueOf(1))
            .params("status", String.valueOf(mType))
            .addInterceptor(new LoggingInterceptor())
            .execute(
                new SimpleCallBack<String>() {
                  @Override
                  public void onError(ApiException e) {
                    loadFail(e.getMessage(), true);
                  }

                  @Override
                  public void onSuccess(String result) {
                    parseJson(result, true);
                  }
                });
  }

  /**
   * 解析json
   *
   * @param result
   */
  private void parseJson(String result, boolean isRefresh) {
    ContractListBean bean = GsonUtils.fromLocalJson(result, ContractListBean.class);
    // Updated before the items are delivered, so a listener that triggers loadMore right away
    // already sees the new page number.
    current_page = bean.getData().getCurrent_page();
    List<ContractListBean.DataBeanX.DataBean> data = bean.getData().getData();
    // An empty page is reported as empty, and isRefresh tells the listener whether it came from a
    // refresh or a load-more: the request's own, whatever request started meanwhile.
    loadSuccess((T) data, data.size() == 0, isRefresh);
  }

  public void refresh(int type) {
    // load's callbacks report this result as a refresh.
    isRefresh = true;
    this.mType = type;
    load();
  }

  public void loadMore(int type) {
    // This request's callbacks report failures and results as load-more.
    isRefresh = false;
    this.mType = type;
    disposable =
        EasyHttp.get("https://service.example/v1/my/contractlist")
            .cacheKey(this.getClass().getSimpleName())
            .params("page", String.valueOf(current_page + 1))
            .params("status", String.valueOf(mType))
            .addInterceptor(new LoggingInterceptor())
            .execute(
                new SimpleCallBack<String>() {
                  @Override
                  public void onError(ApiException e) {
                    loadFail(e.getMessage(), false);
                  }

                  @Override
                  public void onSuccess(String result) {
                    parseJson(result, false);
                  }
                });
  }
}
