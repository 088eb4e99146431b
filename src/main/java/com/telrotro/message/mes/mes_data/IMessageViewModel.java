/*
 * Links a MessageModel to an IMessageView: init builds and registers the model, and the model's
 * paging callbacks are passed on to the view. An empty result shows the empty state on the first
 * page and signals the end of the list on later pages; failures split between the first and later
 * pages the same way. In this class, model is assigned only in init, and loadMore calls into that
 * model, so init has to run first.
 */
package com.telrotro.message.mes.mes_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BasePagingModel;
import com.telrotro.base.model.IPagingModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class IMessageViewModel extends MvmBaseViewModel<IMessageView, MessageModel>
        implements IPagingModelListener<ArrayList<BaseCustomViewModel>> {



    @Override
    public void onLoadFinish(BasePagingModel model, ArrayList<BaseCustomViewModel> list, boolean isEmpty, boolean isFirstPage) {
        // A null page view means the result is dropped, so no view method is called on null.
        if (getPageView() == null)
            return;

        if (isEmpty) {
            if (isFirstPage) {
                getPageView().showEmpty();
            } else {
                getPageView().onLoadMoreEmpty();
            }
        } else {
            getPageView().onDataLoaded(list, isFirstPage);
        }

    }

    @Override
    public void onLoadFail(BasePagingModel model, String message, boolean isFirstPage) {
        if (getPageView() == null)
            return;

        if (isFirstPage){
            getPageView().showFailure(message);
        }else {
            getPageView().onLoadMoreFailure(message);
        }
    }

    @Override
    public void initModel() {
    }

    public void init(int page,int id,int company_id) {
        // Each call replaces the model with a new one that holds these arguments, and registers
        // this class as its listener before loading.
        model = new MessageModel<>(page,id,company_id);
        model.register(this);
        model.getCacheDataAndLoad();
    }

    public void loadMore(int page,int id, int company_id) {
       model.loadMore(page, id,company_id);
    }

}
