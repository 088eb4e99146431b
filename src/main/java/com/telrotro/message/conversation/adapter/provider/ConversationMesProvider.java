package com.telrotro.message.conversation.adapter.provider;

import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.common.utils.DateTimeUtils;
import com.telrotro.message.R;
import com.telrotro.message.application.IDisCoverItemType;
import com.telrotro.message.bean.ConversationListBean;
import com.telrotro.message.databinding.ItemConversationMessageBinding;

public class ConversationMesProvider extends BaseItemProvider<BaseCustomViewModel> {


    private ItemConversationMessageBinding binding;
    private int receiver_id;

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.MESSAGE_MESSAGE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_conversation_message;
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
        binding = helper.getBinding();
        if (binding != null) {
            ConversationListBean conversationBean = (ConversationListBean) item;
            binding.setViewModel(conversationBean);
            binding.executePendingBindings();
            if (conversationBean.getTalk_user_unread() > 0) {
                binding.tvNum.setVisibility(View.VISIBLE);
                binding.tvNum.setText(conversationBean.getTalk_user_unread() > 99 ? "99+" : String.valueOf(conversationBean.getTalk_user_unread()));
            }else{
                binding.tvNum.setVisibility(View.GONE);
            }
            receiver_id = conversationBean.getReceiver();
            // seconds to milliseconds
            long time = Long.parseLong(String.valueOf(conversationBean.getTalk_user_last_time())) * 1000;
            binding.tvTime.setText(DateTimeUtils.format(time, "yyyy.MM.dd"));
            Glide.with(getContext()).load(conversationBean.getReceiver_avatar())
                    .apply( RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivAvatar);

        }
    }


    public void setUnread(int id,int unread){
        Log.d( "MESSAGE----------------","handleEvent: id="+id+"  unread="+unread );
    }
}
