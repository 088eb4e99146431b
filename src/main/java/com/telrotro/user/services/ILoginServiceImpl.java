/*
 * Implements ILoginService with an init that does nothing.
 */
package com.telrotro.user.services;

import android.content.Context;

import com.telrotro.common.services.ILoginService;

/**
 * 登录服务（ARouter 服务 /service/login）
 */
public class ILoginServiceImpl implements ILoginService {

    @Override
    public void init(Context context) {

    }
}
