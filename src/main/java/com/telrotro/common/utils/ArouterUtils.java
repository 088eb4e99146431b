/*
 * Wraps ARouter navigation and carries a page's parameters across a login detour. When the
 * interceptor stops a login-guarded call, LoginNavCallback stores the original Params in the
 * static pendingParams. It then opens the login page with the original path in pathUrl. A later
 * goAc to that same path attaches the stored Params.
 */
package com.telrotro.common.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.bean.Params;

/**
 * 页面跳转。goAc / goParamsAc 走绿色通道，不经过登录拦截；
 * 带 ISLogin 的经过登录拦截器，未登录时打开登录页，登录后再去 pathUrl。
 */
public class ArouterUtils {

    private static final String LOGIN_PATH = "/maineApp/login";

    /** 登录前被拦下的页面的参数，登录后 goAc 打开该页面时带上 */
    private static Params pendingParams;

    public static void goAc(String path) {
        Postcard postcard = ARouter.getInstance().build(path).greenChannel();
        // The next goAc clears pendingParams whatever its path, so only an immediately following
        // matching call receives it.
        if (pendingParams != null && path.equals(pendingParams.path)) {
            postcard.withSerializable("params", pendingParams);
        }
        pendingParams = null;
        postcard.navigation();
    }

    /**
     * 参数以 "params" 传给目标页
     */
    public static void goParamsAc(Params params) {
        ARouter.getInstance().build(params.path)
                .greenChannel()
                .withSerializable("params", params)
                .navigation();
    }

    /**
     * 需登录，带参数
     */
    public static void goParamsISLoginAc(Context context, Params params) {
        ARouter.getInstance().build(params.path)
                .withSerializable("params", params)
                .navigation(context, new LoginNavCallback());
    }

    /**
     * 需登录，只打开 params.path
     */
    public static void goISLoginAc(Context context, Params params) {
        // No params extra is attached here, so an interrupted navigation leaves pendingParams
        // null.
        ARouter.getInstance().build(params.path)
                .navigation(context, new LoginNavCallback());
    }

    /**
     * 需登录，带参数，不需要 Context
     */
    public static void goISLoginSMAc(Params params) {
        ARouter.getInstance().build(params.path)
                .withSerializable("params", params)
                .navigation(null, new LoginNavCallback());
    }

    /**
     * 被登录拦截器拦下时去登录页，并记下原本要去的页面
     */
    private static class LoginNavCallback extends NavCallback {
        @Override
        public void onArrival(Postcard postcard) {
        }

        @Override
        public void onInterrupt(Postcard postcard) {
            Params params = new Params();
            params.path = LOGIN_PATH;
            params.pathUrl = postcard.getPath();
            // The extras hold a Params only when the caller attached one with withSerializable.
            Object target = postcard.getExtras().getSerializable("params");
            pendingParams = target instanceof Params ? (Params) target : null;
            // The login page receives pathUrl; goParamsAc uses the green channel, so the login
            // route itself isn't intercepted.
            goParamsAc(params);
        }
    }
}
