/*
 * Paging view callback that receives loaded list items and whether they replace the existing ones.
 */
package com.telrotro.severes.sever_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

public interface ISeverView extends IBasePagingView {
    void onDataLoaded(List<BaseCustomViewModel> list, boolean isClear);
}
