/*
 * Renders a lift_emj message with the same item_lift_view layout and binding class as
 * MessageLiftProvider; only the view type it answers to differs. It binds the message into the
 * layout, loads the liftAvatar URL given at construction as a circular avatar, and shows the time
 * label only when timeType is nonzero.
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

public class MessageLiftEmjProvider extends BaseItemProvider<BaseCustomViewModel> {

    private final String liftAvatar;

    public MessageLiftEmjProvider(String url) {
        liftAvatar = url;

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lift_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Attaching a data binding to the inflated view lets getBinding in convert return it;
        // without it convert finds null and leaves the row unfilled.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {

        if (baseCustomViewModel == null) return;
        ItemLiftViewBinding binding = baseViewHolder.getBinding();
        MessageDataBean message = (MessageDataBean) baseCustomViewModel;
        if (binding != null) {
            binding.setViewModel(message);
            // Applies the bound values now rather than on the next frame, so the row is complete
            // before the avatar and time changes below and before layout.
            binding.executePendingBindings();

            //头像
            Glide.with(getContext()).load(liftAvatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
            // timeType 0 gives GONE, so the label takes no space; any other value, such as 1,
            // gives VISIBLE.
            binding.tvTime.setVisibility(message.getTimeType()==0?View.GONE:View.VISIBLE);
        }


    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.MESSAGE_LIFT_EMJ;
    }

}
