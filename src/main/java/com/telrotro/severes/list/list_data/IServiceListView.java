/*
 * Callbacks the list view model drives: the base paging callbacks plus loaded rows, marked as a
 * refresh or an appended page.
 */
package com.telrotro.severes.list.list_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

public interface IServiceListView extends IBasePagingView {

    void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh);
}
