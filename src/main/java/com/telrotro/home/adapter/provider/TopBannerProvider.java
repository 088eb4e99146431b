/*
 * Draws one page of the carousel set up by BannerAdapter. It loads the banner picture with 4-pixel
 * rounded corners, and a tap acts on the banner's type. Type 2 opens the web view route with the
 * banner URL, and type 3 opens service detail for its service id. Any other type does nothing, and
 * every tap first checks ChickUtils.isFastClick.
 */
package com.telrotro.home.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.home.R;
import com.telrotro.home.bean.HomeIndexBean;
import com.zhpan.bannerview.holder.ViewHolder;

public class TopBannerProvider implements ViewHolder<HomeIndexBean.DataBean.BannerBean> {

    @Override
    public int getLayoutId() {
        return R.layout.home_item_banner_item_view;
    }


    @Override
    public void onBind(View itemView, HomeIndexBean.DataBean.BannerBean data, int position, int size) {
        // 数据绑定
        ImageView bannerImage = itemView.findViewById(R.id.banner_bg);
        // The image view is looked up by id on every bind rather than kept in a holder.
        Glide.with(bannerImage.getContext()).load(data.getPic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(4))).into(bannerImage);
        bannerImage.setOnClickListener(v -> {
            if (ChickUtils.isFastClick()) {

                // For example, a banner with type 3 and service_id 12 opens service detail with id
                // 12.
                if (data.getType() == 2) {
                    goWebView(data.getUrl());
                } else if (data.getType() == 3) {
                    gotoServiceDetail(data.getService_id());
                }

            }
        });
    }

    private void gotoServiceDetail(int id) {

        Params params = new Params();
        params.id = id;
        params.path = "/sever/service_detail";
        ArouterUtils.goParamsAc(params);
    }

    private void goWebView(String url) {
        Params params = new Params();
        params.url = url;
        // Navigates with greenChannel, which skips ARouter interceptors, and passes the Params
        // under the key "params".
        ARouter.getInstance().build("/main/webViews").greenChannel().withSerializable("params", params).navigation();
    }
}
