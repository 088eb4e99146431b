/*
 * Renders a shop_mes message as a service card. The message content is JSON parsed into a
 * ShopMesBean, whose name, price and image fill the card next to the avatar stored in MMKV under
 * "user_avatar". Tapping the image or the card opens the service detail route for the bean's id
 * through ArouterUtils, gated by ChickUtils.isFastClick().
 */
package com.telrotro.message.mes.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.common.bean.ShopMesBean;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.message.R;
import com.telrotro.message.application.IDisCoverItemType;
import com.telrotro.message.bean.MessageDataBean;
import com.telrotro.message.databinding.ItemRightShopMesBinding;
import com.telrotro.network.storage.MmkvHelper;

public class MessageShopMesProvider extends BaseItemProvider<BaseCustomViewModel> {


    /**
     * Holds the id of whichever card was bound last, not the one clicked.
     */
    private int shop_id;
    /**
     * The -1 default never survives, because the only constructor sets it to the shopid argument.
     */
    private int id=-1;
    public MessageShopMesProvider(int shopid) {
        this.id = shopid;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_right_shop_mes;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {

        if (baseCustomViewModel == null) return;
        ItemRightShopMesBinding binding = baseViewHolder.getBinding();
        MessageDataBean message = (MessageDataBean) baseCustomViewModel;
        if (binding != null) {
            binding.setViewModel(message);
            binding.executePendingBindings();
            //头像
            String url = MmkvHelper.getInstance().getMmkv().decodeString("user_avatar");
            Glide.with(getContext()).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
            //显示时间
            binding.tvTime.setVisibility(message.getTimeType()==0?View.GONE:View.VISIBLE);
            //服务信息
            ShopMesBean bean = GsonUtils.fromLocalJson(message.getContent(), ShopMesBean.class);
            // content must be ShopMesBean JSON and is parsed again on every bind. shop_id is
            // overwritten each time, while the click listeners below capture their own bean, so
            // each card opens its own id.
            shop_id = bean.getId();
            binding.tvShopName.setText(bean.getName());
            // The price follows a ¥ sign; a price of 25 displays as ¥25.
            binding.tvShopPic.setText("¥"+bean.getPrice());
            // RoundedCorners(4) rounds the card image with a 4-pixel corner radius.
            Glide.with(getContext())
                    .load(bean.getImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                    .into(binding.ivShopImg);
            // Both listeners are reset on each bind, so a recycled card navigates to the service
            // it currently shows.
            binding.ivShopImg.setOnClickListener(v -> {
                goDeatil(bean.getId());
            });
            binding.itemShopMes.setOnClickListener(v -> {
                goDeatil(bean.getId());
            });
        }


    }

    private void goDeatil(int shopId) {
        // Navigation happens only when ChickUtils.isFastClick() returns true; otherwise the tap
        // does nothing.
        if (ChickUtils.isFastClick()) {
            Params params = new Params();
            params.id = shopId;
            // Params carries the service id and this route path to ArouterUtils.goParamsAc.
            params.path = "/sever/service_detail";
            ArouterUtils.goParamsAc(params);
        }
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.MESSAGE_SHOP_MES;
    }

}
