/*
 * Builds each module's IModuleInit by class name through reflection, in the order of
 * initModuleNames, and calls onInitAhead on each one that could be built, so common never
 * references the module classes at compile time.
 */
package com.telrotro.common.config;

import com.telrotro.base.base.BaseApplication;
import com.telrotro.common.IModuleInit;

/**
 * 组件生命周期初始化：按类名反射创建各组件的 IModuleInit，common 不直接依赖各组件
 */
public class ModuleLifecycleConfig {

    /**
     * 各组件的初始化类
     */
    private static final String[] initModuleNames = {
            "com.telrotro.user.UserModuleInit",
            "com.telrotro.message.application.MessageModuleInit",
            "com.telrotro.news.application.NewsModuleInit"
    };

    private ModuleLifecycleConfig() {
    }

    private static class SingletonHolder {
        private static final ModuleLifecycleConfig INSTANCE = new ModuleLifecycleConfig();
    }

    public static ModuleLifecycleConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 优先初始化
     */
    public void initModuleAhead(BaseApplication application) {
        // Each call creates fresh instances of every module class.
        for (String moduleName : initModuleNames) {
            IModuleInit init = newInit(moduleName);
            if (init != null) {
                init.onInitAhead(application);
            }
        }
    }

    private IModuleInit newInit(String moduleName) {
        try {
            // Needs an accessible no-argument constructor; a class absent from the build is
            // skipped as null, while one that isn't an IModuleInit throws an uncaught
            // ClassCastException.
            Class<?> clazz = Class.forName(moduleName);
            return (IModuleInit) clazz.newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }
}
