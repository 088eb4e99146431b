/*
 * Generic model whose load step is empty, so it fetches nothing.
 */
package com.telrotro.hrproductyun.login.login_data;

import com.telrotro.base.model.BaseModel;

public class LoginModel<T> extends BaseModel<T> {
    @Override
    protected void load() {

    }
}
