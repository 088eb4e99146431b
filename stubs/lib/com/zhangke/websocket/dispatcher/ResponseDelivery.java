/*
 * Stand-in for com.zhangke.websocket's ResponseDelivery: passes a frame and its data on to every
 * listener of the socket, on the main thread.
 */
package com.zhangke.websocket.dispatcher;

public interface ResponseDelivery {
    <T> void onMessage(String message, T data);
}
