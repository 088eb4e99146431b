/*
 * Paging view callback for the order list: onDataLoaded receives a page of rows, and isRefresh
 * tells replacing them apart from appending them.
 */
package com.telrotro.user.ui.order.fragment.order_all_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

public interface IOrderAllView extends IBasePagingView {
    void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh);
}
