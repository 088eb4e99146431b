/*
 * Stand-in for com.zhangke.websocket's SocketListener: what a WebSocketManager reports, always on
 * the main thread.
 */
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

import org.java_websocket.framing.Framedata;

public interface SocketListener {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    void onSendDataError(ErrorResponse errorResponse);

    <T> void onMessage(String message, T data);

    void onPong(Framedata framedata);
}
