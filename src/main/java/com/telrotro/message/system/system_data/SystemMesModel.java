/*
 * Fetches pages of message notifications over HTTP, parses each response into data beans and hands
 * them to BasePagingModel's success or failure reporting. load requests the first page and reports
 * its outcome as a refresh. loadMore requests a caller-given page and reports as load-more. Both
 * paths share one cache key, the class's simple name, and both end in parseJson. Each new request
 * replaces the stored disposable handle.
 */
package com.telrotro.message.system.system_data;

import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.message.bean.SystemListBean;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class SystemMesModel<T> extends BasePagingModel<T> {

  private final int page;
  /**
   * Handle of the most recently started request; each load or loadMore overwrites it.
   */
  private Disposable disposable;

  public SystemMesModel(int page) {
    this.page = page;
  }

  @Override protected void load() {
    // A first-page request: its callbacks report the result as a refresh, whatever request starts
    // meanwhile.
    isRefresh = true;
    HashMap<String, String> stringHashMap = new HashMap<>();
    // Always page 1, with 50 items per page.
    stringHashMap.put("page", String.valueOf(1));
    stringHashMap.put("num", String.valueOf(50));
    // Both callbacks pass true explicitly, so a refresh result stays a refresh even if isRefresh
    // is cleared later.
    disposable = EasyHttp.get("https://api.example/v1/message/message_notification").cacheKey(this.getClass().getSimpleName()).params(stringHashMap).execute(new SimpleCallBack<String>() {
      @Override public void onError(ApiException e) {
        loadFail(e.getMessage(), true);
      }

      @Override public void onSuccess(String json) {
        parseJson(json, true);
      }
    });
  }

  public void loadMore(int page) {
    // Cleared first; this request's callbacks report a failure or an empty page as load-more.
    this.isRefresh = false;
    final HashMap<String, String> stringHashMap = new HashMap<>();
    stringHashMap.put("page", String.valueOf(page));
    stringHashMap.put("num", String.valueOf(50));
    if (stringHashMap.size() > 0) {
      loadMoreData(stringHashMap);
    } else {
      loadSuccess(null, true, isRefresh);
    }
  }

  /**
   * 更多
   */
  private void loadMoreData(HashMap<String, String> map) {
    // Unlike the first-page request, this one also adds a logging interceptor.
    disposable = EasyHttp.get("https://api.example/v1/message/message_notification")
        .cacheKey(this.getClass().getSimpleName())
        .params(map)
        .addInterceptor(new LoggingInterceptor())
        .execute(new SimpleCallBack<String>() {
          // Passing false makes a failure surface as a load-more failure rather than a full-screen
          // error.
          @Override public void onError(ApiException e) {
            loadFail(e.getMessage(), false);
          }

          @Override public void onSuccess(String json) {
            parseJson(json, false);
          }
        });
  }

  // Json解析数据进行展示
  private void parseJson(String jsonStr, boolean isRefresh) {
    SystemListBean systemListBean =
        GsonUtils.fromLocalJson(jsonStr, SystemListBean.class);
    List<SystemListBean.DataBeanX.DataBean> data = systemListBean.getData().getData();
    // The empty flag is true only when the parsed list has zero elements; for example, an empty
    // page 3 gives loadSuccess(list, true, false), which the listener turns into a load-more-empty
    // signal.
    loadSuccess((T) data, data.size() == 0, isRefresh);
  }
}
