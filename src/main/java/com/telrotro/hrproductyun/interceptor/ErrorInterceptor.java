/*
 * OkHttp interceptor that sends each request down the chain and hands back the response it gets,
 * unchanged.
 */
package com.telrotro.hrproductyun.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        response.code();
        return response;
    }
}
