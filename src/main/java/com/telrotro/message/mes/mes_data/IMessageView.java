/*
 * Page-view contract for chat history, adding a callback for each loaded page and its first-page
 * flag.
 */
package com.telrotro.message.mes.mes_data;

import com.telrotro.base.activity.IBasePagingView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.ArrayList;

public interface IMessageView extends IBasePagingView {
    void onDataLoaded(ArrayList<BaseCustomViewModel> list, boolean isFirstPage);
}
