/*
 * Paging view that receives loaded items, flagged by whether they came from a refresh.
 */
package com.telrotro.message.system.system_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.ArrayList;

public interface ISystemMesView extends IBasePagingView {
    void onDataLoaded(ArrayList<BaseCustomViewModel> list, boolean isRefresh);
}
