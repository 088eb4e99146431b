/*
 * Renders a right_emj message in item_right_view, the layout MessageRightProvider also uses. It
 * binds the message and shows the time label only when timeType is nonzero. It loads the avatar
 * from a UserBean read from MMKV under "user_bean", while the plain and image right providers read
 * the "user_avatar" string instead.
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
import com.telrotro.message.bean.UserBean;
import com.telrotro.message.databinding.ItemRightViewBinding;
import com.telrotro.network.storage.MmkvHelper;

public class MessageRightEmjProvider extends BaseItemProvider<BaseCustomViewModel> {


    @Override
    public int getLayoutId() {
        return R.layout.item_right_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // The binding attached here is what getBinding returns in convert.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {

        if (baseCustomViewModel == null) return;
        ItemRightViewBinding binding = baseViewHolder.getBinding();
        MessageDataBean message = (MessageDataBean) baseCustomViewModel;
        if (binding != null) {
            binding.setViewModel(message);
            // Flushes bound values before the avatar and time label are set by hand.
            binding.executePendingBindings();
            //头像
            UserBean userBean = MmkvHelper.getInstance().getObject("user_bean", UserBean.class);
            // The UserBean is read from MMKV on every bind rather than cached, so a changed avatar
            // shows on the next bind; the time label then uses GONE for timeType 0 and VISIBLE
            // otherwise.
            Glide.with(getContext()).load(userBean.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
            //显示时间
            binding.tvTime.setVisibility(message.getTimeType()==0?View.GONE:View.VISIBLE);
        }


    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.MESSAGE_RIGHT_EMJ;
    }

}
