/*
 * Paging view contract plus one callback that delivers loaded order rows, flagged as a refresh or
 * an appended page.
 */
package com.telrotro.user.ui.order.fragment.order_placed_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

/**
 * 已下单
 */
public interface IOrderPlacedView extends IBasePagingView {

    void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh);
}
