/*
 * View model linking ILoginView with LoginModel and listening for list results. initModel, login
 * and both load callbacks have empty bodies, so it creates no model, starts no request and passes
 * nothing to the view.
 */
package com.telrotro.hrproductyun.login.login_data;

import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.model.BaseModel;
import com.telrotro.base.model.IModelListener;
import com.telrotro.base.viewmodel.MvmBaseViewModel;

import java.util.ArrayList;

public class LoginViewModel extends MvmBaseViewModel<ILoginView, LoginModel>
        implements IModelListener<ArrayList<BaseCustomViewModel>> {
    @Override
    public void initModel() {
    }

    public void login() {
    }

    @Override
    public void onLoadFinish(BaseModel model, ArrayList<BaseCustomViewModel> data) {

    }

    @Override
    public void onLoadFail(BaseModel model, String message) {

    }
}
