/*
 * Stand-in for com.zhangke.websocket's IResponseDispatcher: turns each text frame into the data the
 * listeners receive, and hands both on through the delivery.
 */
package com.zhangke.websocket.dispatcher;

public interface IResponseDispatcher {
    void onMessage(String message, ResponseDelivery delivery);
}
