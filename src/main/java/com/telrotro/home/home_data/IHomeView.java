/*
 * Declares the home page view, which receives the finished item list together with a refresh flag
 * on top of the base view states.
 */
package com.telrotro.home.home_data;

import com.telrotro.base.activity.IBaseView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.ArrayList;

public interface IHomeView extends IBaseView {

    void onDataLoadFinish(ArrayList<BaseCustomViewModel> data, boolean isRefresh);

}
