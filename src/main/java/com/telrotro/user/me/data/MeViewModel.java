/*
 * Bridges MeModel and the IMeView page. initModel builds a model, registers this object as its
 * listener and starts loading. A finished load shows the page content and then hands over the
 * list.
 */
package com.telrotro.user.me.data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BaseModel;
import com.telrotro.base.model.IModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class MeViewModel extends MvmBaseViewModel<IMeView, MeModel> implements IModelListener<ArrayList<BaseCustomViewModel>> {

    @Override
    public void onLoadFinish(BaseModel model, ArrayList<BaseCustomViewModel> dataList) {
        //下载完成
        getPageView().showContent();
        getPageView().onDataLoadFinish(dataList);

    }

    @Override
    public void onLoadFail(BaseModel model, String errMsg) {
    }

    @Override
    public void initModel() {
        // A new model replaces any earlier one on every call.
        model = new MeModel();
        model.register(this);
        model.getCacheDataAndLoad();

    }
}
