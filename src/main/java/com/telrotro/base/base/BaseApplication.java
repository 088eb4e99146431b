package com.telrotro.base.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.network.EasyHttp;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Starts what every module uses: MMKV, ARouter and EasyHttp.
 */
public class BaseApplication extends Application {
    public static boolean sDebug;

    /**
     * The generated route classes of every module and of arouter-api. ARouter looks for them in
     * dex files, which not every host has, so they are registered by name.
     */
    private static final String[] ROUTES = {"Root$$app", "Root$$modulehome", "Root$$modulemain",
            "Root$$modulemessage", "Root$$modulenews", "Root$$moduleseveres", "Root$$moduleuser",
            "Providers$$moduleseveres", "Providers$$moduleuser", "Interceptors$$app",
            "Root$$arouterapi", "Providers$$arouterapi"};

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // Before ARouter.init, which already looks up arouter-api's interceptor service.
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String route : ROUTES) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + route);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        EasyHttp.init(this);
    }

    public void setsDebug(boolean isDebug) {
        sDebug = isDebug;
    }

    public String getCurrentProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == Process.myPid()) {
                    return process.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
