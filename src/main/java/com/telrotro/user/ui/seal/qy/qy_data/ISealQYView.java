/*
 * Page callbacks for the seal list: the loaded items with a more-data flag, and the result of a
 * set-default or delete request.
 */
package com.telrotro.user.ui.seal.qy.qy_data;

import com.telrotro.base.activity.IBaseView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.ArrayList;

public interface ISealQYView extends IBaseView {
    void onDataLoadFinish(ArrayList<BaseCustomViewModel> datas, boolean haveMoreData);

    /**
     * 设置默认、删除等操作的网络结果回调
     *
     * @param model
     */
    void onNetWorkCallback(BaseCustomViewModel model);
}
