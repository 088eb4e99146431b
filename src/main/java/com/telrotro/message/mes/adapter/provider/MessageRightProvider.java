/*
 * Renders a plain right message in item_right_view. It binds the message, loads the avatar URL
 * that MMKV holds under "user_avatar" as a circular image, and shows the time label only when
 * timeType is nonzero. The adapter picks it for mesType "right".
 */
package com.telrotro.message.mes.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.message.R;
import com.telrotro.message.application.IDisCoverItemType;
import com.telrotro.message.bean.MessageDataBean;
import com.telrotro.message.databinding.ItemRightViewBinding;
import com.telrotro.network.storage.MmkvHelper;

public class MessageRightProvider extends BaseItemProvider<BaseCustomViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.item_right_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Attaches the binding that convert fetches; without it getBinding gives null and convert
        // leaves the row as inflated.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {

        if (baseCustomViewModel == null) return;
        ItemRightViewBinding binding = baseViewHolder.getBinding();
        MessageDataBean message = (MessageDataBean) baseCustomViewModel;
        if (binding != null) {
            binding.setViewModel(message);
            // Forces bound values onto the views now, before the manual avatar and time changes
            // and before layout.
            binding.executePendingBindings();
            //头像
            String url = MmkvHelper.getInstance().getMmkv().decodeString("user_avatar");
            // The URL is read from MMKV on every bind. After it, timeType 0 gives GONE so the
            // label takes no space, and 1 gives VISIBLE.
            Glide.with(getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
            //显示时间
            binding.tvTime.setVisibility(message.getTimeType()==0?View.GONE:View.VISIBLE);
        }


    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.MESSAGE_RIGHT;
    }

}
