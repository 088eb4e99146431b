/*
 * Contract the personal-center view model uses to reach its page: first showContent, then
 * onDataLoadFinish with the parsed results.
 */
package com.telrotro.user.me.data;

import com.telrotro.base.activity.IBaseView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.ArrayList;

/**
 *   我的页面，与界面交互 接口。
 */
public interface IMeView extends IBaseView {
    @Override
    public void showContent();

    /**
     * 数据加载完成
     * @param list
     */
    public void onDataLoadFinish(ArrayList<BaseCustomViewModel> list);
}
