/*
 * Renders a lift_img message: it binds the layout, loads the liftAvatar URL as a circular avatar,
 * and hides the time label when timeType is 0. The message content serves as the image URL.
 * Tapping the image opens it full-screen in PhotoViewer, which loads it through Glide. A long
 * press there offers a one-entry dialog that saves the same URL to the gallery. The activity given
 * at construction hosts both the viewer and the dialog.
 */
package com.telrotro.message.mes.adapter.provider;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.common.utils.ImageUtils;
import com.telrotro.message.R;
import com.telrotro.message.application.IDisCoverItemType;
import com.telrotro.message.bean.MessageDataBean;
import com.telrotro.message.databinding.ItemLiftImgViewBinding;
import com.wanglu.photoviewerlibrary.PhotoViewer;

public class MessageLiftImgProvider extends BaseItemProvider<BaseCustomViewModel> {

    private final String liftAvatar;
    private final AppCompatActivity mActivity;

    public MessageLiftImgProvider(String url, AppCompatActivity activity) {
        liftAvatar = url;
        mActivity = activity;


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lift_img_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Creates the binding that getBinding returns in convert; without it convert's null check
        // skips all filling.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {

        if (baseCustomViewModel == null) return;
        ItemLiftImgViewBinding binding = baseViewHolder.getBinding();
        MessageDataBean message = (MessageDataBean) baseCustomViewModel;
        if (binding != null) {
            binding.setViewModel(message);
            // Flushes the bound values at once so the row is filled before the avatar, the time
            // label (hidden with GONE when timeType is 0) and the click listener are set.
            binding.executePendingBindings();
            //头像
            Glide.with(getContext()).load(liftAvatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
            //显示时间
            binding.tvTime.setVisibility(message.getTimeType()==0?View.GONE:View.VISIBLE);
            //点击查看大图
            binding.ivImgMes.setOnClickListener(v -> {
                // The listener is replaced on each bind and captures this row's message, so a
                // recycled view opens the image of the message it now shows.
                PhotoViewer.INSTANCE
                        .setClickSingleImg(message.getContent(), binding.ivImgMes)
                        .setOnLongClickListener(longclick -> {
                            // The long press is handled inside the viewer and offers to save the
                            // same content URL that was opened.
                            saveImg(message.getContent());
                        })
                        .setShowImageViewInterface((imageView, url) -> Glide.with(imageView.getContext()).load(url).into(imageView))
                        .start(mActivity);
            });
        }

    }

    private void saveImg(String content) {
        String[] items = {"保存到相册"};
        // Selecting the single entry runs ImageUtils.saveImageToGallery on a new thread, off the
        // main thread.
        DialogUtils.showListDialog(mActivity, items, (parent, view, position, id) -> {
            new Thread(() -> ImageUtils.saveImageToGallery(mActivity, content)).start();
            // The toast is timed by a fixed 1000 ms delay on the calling thread's Handler, not by
            // the save thread finishing.
            new Handler().postDelayed(() -> ToastUtil.show(mActivity,"保存相册成功"),1000);
            return true;
        });
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.MESSAGE_LIFT_IMG;
    }

}
