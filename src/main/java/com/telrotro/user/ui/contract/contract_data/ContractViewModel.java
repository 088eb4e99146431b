/*
 * Connects ContractModel to an IContractView. initNetWork creates the model for a type, registers
 * this object as its listener and starts a cached load; refresh and loadMore forward to that
 * model, so initNetWork must run first. onLoadFinish and onLoadFail route each result by emptiness
 * and by whether it came from a refresh or a load-more. Results that arrive while no view is
 * attached are dropped.
 */
package com.telrotro.user.ui.contract.contract_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class ContractViewModel extends MvmBaseViewModel<IContractView, ContractModel>
    implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {

  @Override
  public void onLoadFinish(
      BasePagingModel model, ArrayList<BaseCustomViewModel> data, boolean isEmpty, boolean isRefresh) {
    if (getPageView() != null) {
      if (isEmpty) {
        // An empty first page shows the empty state, while an empty later page only tells the list
        // there is nothing more.
        if (isRefresh) {
          getPageView()
              .

              showEmpty();
        } else {
          getPageView()
              .

              onLoadMoreEmpty();
        }
      } else {
        getPageView().onDataLoaded(data, isRefresh);
      }
    }
  }

  @Override
  public void onLoadFail(BasePagingModel model, String message, boolean isRefresh) {
    if (getPageView() != null) {
      if (isRefresh) {
        getPageView().

        showFailure(message);
      } else {
        getPageView().

        onLoadMoreFailure(message);
      }
    }
  }

  @Override
  public void initModel() {}

  public void initNetWork(int type) {
    model = new ContractModel<ArrayList<BaseCustomViewModel>>(type);
    model.register(this);
    model.getCacheDataAndLoad();
  }

  @Override
  public void detachUi() {
    super.detachUi();
    if (model != null) {
      // Unregisters so responses arriving after the view detaches no longer reach this view model.
      model.unRegister(this);
    }
  }

  public void refresh(int type) {
    // model is null until initNetWork runs, so calling this earlier throws NullPointerException.
    model.refresh(type);
  }

  public void loadMore(int type) {
    model.loadMore(type);
  }
}
