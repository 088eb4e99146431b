/*
 * Page callback for the conversation list, called by ConversationViewModel after each load,
 * successful or failed, while the page is attached.
 */
package com.telrotro.message.conversation.conversation_data;

import com.telrotro.base.activity.IBaseView;
import com.telrotro.base.bean.BaseCustomViewModel;

import java.util.ArrayList;

public interface IConversationView extends IBaseView {

    /**
     * 会话列表：第一行为系统通知，其后为各会话。isError 为 true 时是上次加载成功的列表
     */
    void onDataLoadFinish(ArrayList<BaseCustomViewModel> conversationLists, boolean isError);
}
