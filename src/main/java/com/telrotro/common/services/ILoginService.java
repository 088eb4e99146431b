package com.telrotro.common.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 登录服务，由 user 组件提供实现（/service/login）
 */
public interface ILoginService extends IProvider {
}
