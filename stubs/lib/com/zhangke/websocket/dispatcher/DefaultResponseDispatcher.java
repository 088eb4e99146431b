/*
 * Stand-in for com.zhangke.websocket's default dispatcher: passes each text frame on unchanged,
 * with no data.
 */
package com.zhangke.websocket.dispatcher;

public class DefaultResponseDispatcher implements IResponseDispatcher {
    @Override
    public void onMessage(String message, ResponseDelivery delivery) {
        delivery.onMessage(message, null);
    }
}
