package com.telrotro.severes.shop.shop_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

public interface IShopView  extends IBasePagingView {
    /**
     * isRefresh true replaces the shown list; false appends a further page.
     */
    void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh);
}
