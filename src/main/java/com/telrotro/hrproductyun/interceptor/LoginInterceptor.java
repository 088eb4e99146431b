/*
 * ARouter interceptor that lets a navigation go on only when the login flag "is_login" in the
 * shared MMKV store is true. init keeps the router-supplied context in a public field, and process
 * runs for each navigation. A missing flag defaults to false, so it counts as not logged in.
 */
package com.telrotro.hrproductyun.interceptor;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.telrotro.network.storage.MmkvHelper;

public class LoginInterceptor implements IInterceptor {

    public Context context;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        Log.d("xxxxxxxxxxxxxxxxx", "----------登录拦截器调用了，判断是否登录");

        //获取是否已登入
        boolean isLogin = MmkvHelper.getInstance().getMmkv().decodeBool("is_login", false);
        if (isLogin) {
            Log.d("xxxxxxxxxxxxxxxxx", "goISLoginAc: 已登錄，正常跳轉:  " + (isLogin));
            Log.d("xxxxxxxxxxxxxxxxx", "goISLoginAc: 已登錄，正常跳轉:  " + postcard);

            callback.onContinue(postcard);
        } else {
            Log.d("xxxxxxxxxxxxxxxxx", "goISLoginAc: 未登錄，跳轉登陸頁面:  " + (isLogin));

            // Interrupting stops the navigation, and passing null means no exception reaches the
            // interrupt callback.
            callback.onInterrupt(null);
        }
    }

    @Override
    public void init(Context context) {
        //初始化动作
        this.context = context;
        Log.d("xxxxxxxxxxxxxxxxx", "----------登录拦截器初始化");

    }
}
