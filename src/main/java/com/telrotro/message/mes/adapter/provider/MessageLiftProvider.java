/*
 * Renders a plain lift message in item_lift_view. The message is bound into the layout, the
 * liftAvatar URL passed to the constructor is loaded by Glide as a circular avatar, and the time
 * label appears only when timeType is nonzero. The adapter picks it for mesType "lift".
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
import com.telrotro.message.databinding.ItemLiftViewBinding;

public class MessageLiftProvider extends BaseItemProvider<BaseCustomViewModel> {

    private final String liftAvatar;

    public MessageLiftProvider(String url) {
        liftAvatar = url;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lift_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Creates the data binding that convert later fetches with getBinding; if it is absent,
        // convert's null check skips all filling.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {

        if (baseCustomViewModel == null) return;
        ItemLiftViewBinding binding = baseViewHolder.getBinding();
        MessageDataBean message = (MessageDataBean) baseCustomViewModel;
        if (binding != null) {
            binding.setViewModel(message);
            // Flushes bindings immediately so the bound text is in place before the avatar and
            // time label are adjusted and the row is laid out.
            binding.executePendingBindings();
            //头像
            Glide.with(getContext()).load(liftAvatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
            //显示时间
            binding.tvTime.setVisibility(message.getTimeType()==0?View.GONE:View.VISIBLE);
        }


    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.MESSAGE_LIFT;
    }

}
