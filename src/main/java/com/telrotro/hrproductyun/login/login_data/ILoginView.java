/*
 * Contract for a login view, which gets loaded data through onDataLoadFinish.
 */
package com.telrotro.hrproductyun.login.login_data;

import com.telrotro.base.activity.IBaseView;
import com.telrotro.base.bean.BaseCustomViewModel;

public interface ILoginView extends IBaseView {
    void onDataLoadFinish(BaseCustomViewModel data);
}
