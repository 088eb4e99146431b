package com.telrotro.message.conversation.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.message.application.IDisCoverItemType;
import com.telrotro.message.bean.ConversationListBean;
import com.telrotro.message.bean.SystemNotificationBean;
import com.telrotro.message.conversation.adapter.provider.ConversationMesProvider;
import com.telrotro.message.conversation.adapter.provider.ConversationSystemProvider;

import java.util.List;

public class ProviderConversationAdapter extends BaseProviderMultiAdapter<BaseCustomViewModel> {
    public ProviderConversationAdapter() {
        addItemProvider( new ConversationSystemProvider());
        addItemProvider( new ConversationMesProvider());

    }

    @Override
    protected int getItemType( List<? extends BaseCustomViewModel> list , int position ) {
        if(list.get( position )  instanceof SystemNotificationBean){
            return IDisCoverItemType.MESSAGE_SYSTEM;
        }else if(list.get( position )  instanceof ConversationListBean){
            return IDisCoverItemType.MESSAGE_MESSAGE;
        }
        return -1;
    }


    @Override
    public BaseItemProvider<BaseCustomViewModel> getItemProvider( int viewType ) {
        return super.getItemProvider( viewType );
    }
}
