/*
 * OkHttp interceptor that watches responses for an Authorization header and saves its value in the
 * shared MMKV store under the same key, passing each response through unchanged.
 */
package com.telrotro.hrproductyun.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.telrotro.network.storage.MmkvHelper;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {
    private Logger logger;

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response = chain.proceed(chain.request());
        Log.d("XXXXXXXXXXXXX-1-1-1", "响应头: " + response.headers().names());
        String token = response.header("Authorization");
        Log.d("XXXXXXXXXXXXX-0-0-0", "token: " + (TextUtils.isEmpty(token) ? "absent" : "present"));

        // A missing or empty header leaves any token stored earlier in place instead of
        // overwriting it.
        if (!TextUtils.isEmpty(token)) {
            MmkvHelper.getInstance().getMmkv().encode("Authorization", token);
        }

        return response;
    }
}
