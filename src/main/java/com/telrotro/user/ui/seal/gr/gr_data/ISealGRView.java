package com.telrotro.user.ui.seal.gr.gr_data;

import com.telrotro.base.activity.IBaseView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.ArrayList;

public interface ISealGRView extends IBaseView {

    /**
     * view 数据加载成功
     * @param list    数据源
     * @param fromCache  true 为成功加载缓存数据
     */
    void onDataLoadFinish(ArrayList<BaseCustomViewModel> list, boolean fromCache);

    /**
     * Receives the result of a set-default or delete request.
     */
    void  onNetWorkCallback(BaseCustomViewModel data);
}
