/*
 * Renders a right_img message: it binds the message into item_right_img_view, loads the avatar URL
 * stored in MMKV under "user_avatar" as a circle, and hides the time label when timeType is 0. The
 * message content is used as the image URL. A tap opens it in PhotoViewer, with Glide loading the
 * pixels. A long press in the viewer opens a one-entry dialog that saves that URL to the gallery.
 * The activity passed in hosts the viewer, the dialog and the toast.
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
import com.telrotro.message.databinding.ItemRightImgViewBinding;
import com.telrotro.network.storage.MmkvHelper;
import com.wanglu.photoviewerlibrary.PhotoViewer;

public class MessageRightImgProvider extends BaseItemProvider<BaseCustomViewModel> {
    private final AppCompatActivity mActivity;

    public MessageRightImgProvider(AppCompatActivity activity) {
        mActivity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_right_img_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Attaches the binding that convert fetches; without it convert leaves the row as
        // inflated.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {

        if (baseCustomViewModel == null) return;
        ItemRightImgViewBinding binding = baseViewHolder.getBinding();
        MessageDataBean message = (MessageDataBean) baseCustomViewModel;
        if (binding != null) {
            binding.setViewModel(message);
            binding.executePendingBindings();
            //头像
            String url = MmkvHelper.getInstance().getMmkv().decodeString("user_avatar");
            // The avatar URL is read from MMKV on each bind, so it follows whatever is stored at
            // that moment.
            Glide.with(getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
            //显示时间
            binding.tvTime.setVisibility(message.getTimeType()==0?View.GONE:View.VISIBLE);
            //点击查看大图
            binding.ivImgMes.setOnClickListener(v -> {
                // Reassigned on each bind and closing over this row's message, so a recycled view
                // opens its current image; PhotoViewer calls the supplied interface to fill its
                // own image view, and Glide loads the URL there.
                PhotoViewer.INSTANCE
                        .setClickSingleImg(message.getContent(), binding.ivImgMes)
                        .setOnLongClickListener(longclick -> {
                            saveImg(message.getContent());
                        })
                        .setShowImageViewInterface((imageView, imageUrl) -> Glide.with(imageView.getContext()).load(imageUrl).into(imageView))
                        .start(mActivity);
            });
        }

    }

    private void saveImg(String content) {
        String[] items = {"保存到相册"};
        DialogUtils.showListDialog(mActivity, items, (parent, view, position, id) -> {
            // Saving runs on its own thread; the toast below is timed by a fixed 1000 ms delay,
            // not by that thread's end.
            new Thread(() -> ImageUtils.saveImageToGallery(mActivity, content)).start();
            new Handler().postDelayed(() -> ToastUtil.show(mActivity,"保存相册成功"),1000);
            return true;
        });
    }
    @Override
    public int getItemViewType() {
        return IDisCoverItemType.MESSAGE_RIGHT_IMG;
    }

}
