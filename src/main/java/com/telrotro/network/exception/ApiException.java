/*
 * Turns any failure into an ApiException that carries a user-facing message.
 */
package com.telrotro.network.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * A failed request, with a message fit to show to the user.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ApiException handleException(Throwable e) {
        // Passes an existing ApiException through unchanged, so the server message set in
        // BaseRequest.call survives.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        // SocketTimeoutException is a subclass of IOException, so it must be tested first or it
        // would get the generic network message.
        if (e instanceof SocketTimeoutException) {
            return new ApiException("网络连接超时", e);
        }
        if (e instanceof IOException) {
            return new ApiException("网络连接失败，请检查网络", e);
        }
        if (e instanceof JsonParseException) {
            return new ApiException("数据解析错误", e);
        }
        return new ApiException("未知错误", e);
    }
}
