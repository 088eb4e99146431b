/*
 * Parses each incoming text frame as a MsgBean and hands the raw text and the parsed object to the
 * delivery. It then posts event 100101 with empty Params, once per message.
 */
package com.telrotro.message.mes;

import com.telrotro.base.bean.Params;
import com.telrotro.base.eventbus.Event;
import com.telrotro.base.eventbus.EventBusUtils;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.message.bean.MsgBean;
import com.zhangke.websocket.dispatcher.IResponseDispatcher;
import com.zhangke.websocket.dispatcher.ResponseDelivery;

/**
 * 把收到的文本消息解析为 MsgBean，再交给各监听；并通知会话列表刷新（100101）
 */
public class AppResponseDispatcher implements IResponseDispatcher {

    @Override
    public void onMessage(String message, ResponseDelivery delivery) {
        delivery.onMessage(message, GsonUtils.fromLocalJson(message, MsgBean.class));
        EventBusUtils.sendEvent(new Event<>(100101, new Params()));
    }
}
