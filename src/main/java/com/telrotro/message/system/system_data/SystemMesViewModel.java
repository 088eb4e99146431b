/*
 * Connects SystemMesModel to an ISystemMesView. init builds the model, registers this object as
 * its listener and starts loading; the model's callbacks are then routed to view calls by their
 * empty and refresh flags. loadMore needs init to have run first, since the model is only created
 * there.
 */
package com.telrotro.message.system.system_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class SystemMesViewModel extends MvmBaseViewModel<ISystemMesView,SystemMesModel>
    implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {

  @Override public void initModel() {

  }

  /**
   * Results are dropped when no page view is attached; empty data means empty state on refresh,
   * otherwise an end-of-list signal.
   */
  @Override public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> data, boolean isEmptyData, boolean isRefresh) {
    if (getPageView() != null) {
      if (isEmptyData) {
        if (isRefresh) {
          this.getPageView().showEmpty();
        } else {
          this.getPageView().onLoadMoreEmpty();
        }
      } else {
        this.getPageView().onDataLoaded(data, isRefresh);
      }
    }

  }

  /**
   * A refresh failure shows the full failure state; a load-more failure only notifies the paging
   * view.
   */
  @Override public void onLoadFail(BasePagingModel model, String errorMsg, boolean isRefresh) {
    if (this.getPageView() != null) {
      if (isRefresh) {
        this.getPageView().showFailure(errorMsg);
      } else {
        this.getPageView().onLoadMoreFailure(errorMsg);
      }
    }

  }

  public void init(int page) {
    model = new SystemMesModel<>(page);
    model.register(this);
    model.getCacheDataAndLoad();
  }

  public void loadMore(int page) {
    model.loadMore(page);
  }
}
