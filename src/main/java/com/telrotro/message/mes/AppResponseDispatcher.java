package com.telrotro.message.mes;

import com.telrotro.base.utils.GsonUtils;
import com.telrotro.message.bean.MsgBean;
import com.zhangke.websocket.dispatcher.IResponseDispatcher;
import com.zhangke.websocket.dispatcher.ResponseDelivery;

/**
 * 把收到的文本消息解析为 MsgBean，再交给各监听
 */
public class AppResponseDispatcher implements IResponseDispatcher {

    @Override
    public void onMessage(String message, ResponseDelivery delivery) {
        delivery.onMessage(message, GsonUtils.fromLocalJson(message, MsgBean.class));
    }
}
