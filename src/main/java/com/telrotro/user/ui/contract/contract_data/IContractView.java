/*
 * Paging view for the contract list, adding a callback that receives a non-empty page together
 * with whether it came from a refresh or a load-more.
 */
package com.telrotro.user.ui.contract.contract_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

public interface IContractView extends IBasePagingView {

  void onDataLoaded(List<BaseCustomViewModel> list, boolean isRefresh);
}
