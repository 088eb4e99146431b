/*
 * Stand-in for com.zhangke.websocket's ErrorResponse: a frame that could not be sent, and why.
 */
package com.zhangke.websocket.response;

public class ErrorResponse {
    public static final int ERROR_NO_CONNECT = 0;
    public static final int ERROR_UNKNOWN = 1;

    private int errorCode;
    private String requestData;
    private Throwable cause;
    private String description;

    public ErrorResponse(int errorCode, String requestData, Throwable cause) {
        this.errorCode = errorCode;
        this.requestData = requestData;
        this.cause = cause;
        this.description = errorCode == ERROR_NO_CONNECT ? "WebSocket 未连接" : "未知错误: " + cause;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Drops what the response holds; it is not used afterwards.
     */
    public void release() {
        requestData = null;
        cause = null;
    }

    @Override
    public String toString() {
        return "ErrorResponse{errorCode=" + errorCode + ", description='" + description
                + "', requestData='" + requestData + "', cause=" + cause + "}";
    }
}
