/*
 * Paged news-list view contract that adds one callback for handing over loaded items.
 */
package com.telrotro.news.list.list_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

public interface INewsListView extends IBasePagingView {


    public void onDataLoaded(List<BaseCustomViewModel> datas, boolean isClear);
}
