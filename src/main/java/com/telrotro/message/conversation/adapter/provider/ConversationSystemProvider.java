package com.telrotro.message.conversation.adapter.provider;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.common.utils.DateTimeUtils;
import com.telrotro.message.R;
import com.telrotro.message.application.IDisCoverItemType;
import com.telrotro.message.bean.SystemNotificationBean;
import com.telrotro.message.databinding.ItemConversationSystemBinding;

public class ConversationSystemProvider extends BaseItemProvider<BaseCustomViewModel> {


    @Override
    public int getItemViewType() {
        return IDisCoverItemType.MESSAGE_SYSTEM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation_system;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder helper, int viewType) {
        DataBindingUtil.bind(helper.itemView);
    }


    @Override
    public void convert( BaseViewHolder helper, BaseCustomViewModel item ) {
        if (item == null) {
            return;
        }
        ItemConversationSystemBinding binding = helper.getBinding();
        Log.d( "CCCC-------------","convert: "+helper );
        Log.d( "CCCC-------------","convert: "+binding );
        if (binding != null) {
            SystemNotificationBean systemNotificationBean = (SystemNotificationBean) item;
            binding.setViewModel(systemNotificationBean);
            binding.executePendingBindings();
            Log.d( "CCCC-------------","convert: "+systemNotificationBean.toString() );
            if (systemNotificationBean.getNum() > 0) {
                binding.tvNum.setVisibility(View.VISIBLE);
                binding.tvNum.setText(systemNotificationBean.getNum() > 99 ? "99+" : String.valueOf(systemNotificationBean.getNum()));
            }else{
                binding.tvNum.setVisibility(View.GONE);
            }
            binding.tvContent.setText(systemNotificationBean.getContent());
            // seconds to milliseconds
            long time = Long.parseLong(String.valueOf(systemNotificationBean.getTime())) * 1000;
            binding.tvTime.setText(DateTimeUtils.format(time, "yyyy.MM.dd"));
        }
    }

}
