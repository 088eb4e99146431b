/*
 * Paging view contract that adds onDataLoaded, which is called with each non-empty result and its
 * refresh flag.
 */
package com.telrotro.home.typelist.type_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

public interface IHomeTypeDataView  extends IBasePagingView {
    void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh);
}
