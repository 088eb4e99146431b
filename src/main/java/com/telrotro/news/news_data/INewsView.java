/*
 * Paged news view contract with one extra callback that delivers loaded items along with a clear
 * flag.
 */
package com.telrotro.news.news_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.List;

public interface INewsView extends IBasePagingView {

    public void onDataLoaded(List<BaseCustomViewModel> datas, boolean isClear);
}
