package com.telrotro.common;

import com.telrotro.base.base.BaseApplication;

/**
 * 组件初始化接口：每个组件实现它，由 ModuleLifecycleConfig 在 Application 启动时调用
 */
public interface IModuleInit {
    /**
     * 需要优先初始化的
     */
    boolean onInitAhead(BaseApplication application);

    /**
     * 可以后初始化的
     */
    boolean onInitLow(BaseApplication application);
}
