/*
 * Binds the category grid row of the home list. It sets the TypeListBean on the layout, then fills
 * up to seven icon-and-name slots from the service categories and wires each slot to open that
 * category's list. The eighth slot opens the full category list route instead. Icons load through
 * Glide with rounded corners, and every navigation first checks ChickUtils.isFastClick.
 */
package com.telrotro.home.adapter.provider;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.home.R;
import com.telrotro.home.bean.HomeIndexBean;
import com.telrotro.home.bean.TypeListBean;
import com.telrotro.home.databinding.HomeItemTypeViewBinding;

import java.util.List;

public class HomeTypeProvider extends BaseItemProvider<BaseCustomViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.home_item_type_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, BaseCustomViewModel localBean) {
        if (localBean == null) {
            return;
        }
        HomeItemTypeViewBinding binding = viewHolder.getBinding();
        // 这个判断很重要，该BaseItemProvider不会自动处理DataBinding，如果不处理会出现崩溃。
        if (binding != null) {
            binding.setViewModel((TypeListBean) localBean);//类型强转（(LocalBean) t）以便操作bean内的属性

            binding.executePendingBindings();
        }
        // Slot 1 is filled and wired with no size check, so the category list must hold at least
        // one entry.
        List<HomeIndexBean.DataBean.ServiceCategoryBean> list = ((TypeListBean) localBean).getServiceCategory();
        // Slots past the categories sent stay empty, and a tap on them does nothing.
        setImageAndText(list.get(0).getIcon(), binding.ivType1, list.get(0).getName(), binding.tvType1);
        // Slot n is filled only when the list has more than n-1 entries; for example, four
        // categories fill slots 1 to 4.
        if (list.size() > 1) setImageAndText(list.get(1).getIcon(), binding.ivType2, list.get(1).getName(), binding.tvType2);
        if (list.size() > 2) setImageAndText(list.get(2).getIcon(), binding.ivType3, list.get(2).getName(), binding.tvType3);
        if (list.size() > 3) setImageAndText(list.get(3).getIcon(), binding.ivType4, list.get(3).getName(), binding.tvType4);
        if (list.size() > 4) setImageAndText(list.get(4).getIcon(), binding.ivType5, list.get(4).getName(), binding.tvType5);
        if (list.size() > 5) setImageAndText(list.get(5).getIcon(), binding.ivType6, list.get(5).getName(), binding.tvType6);
        if (list.size() > 6) setImageAndText(list.get(6).getIcon(), binding.ivType7, list.get(6).getName(), binding.tvType7);
        // Each listener passes category n's id and name to goTypeList, reading the list captured
        // by this convert.
        binding.llType1.setOnClickListener(v -> {
            goTypeList(list.get(0).getId(), list.get(0).getName());
        });
        binding.llType2.setOnClickListener(v -> {
            if (list.size() > 1) goTypeList(list.get(1).getId(), list.get(1).getName());
        });
        binding.llType3.setOnClickListener(v -> {
            if (list.size() > 2) goTypeList(list.get(2).getId(), list.get(2).getName());
        });
        binding.llType4.setOnClickListener(v -> {
            if (list.size() > 3) goTypeList(list.get(3).getId(), list.get(3).getName());
        });
        binding.llType5.setOnClickListener(v -> {
            if (list.size() > 4) goTypeList(list.get(4).getId(), list.get(4).getName());
        });
        binding.llType6.setOnClickListener(v -> {
            if (list.size() > 5) goTypeList(list.get(5).getId(), list.get(5).getName());
        });
        binding.llType7.setOnClickListener(v -> {
            if (list.size() > 6) goTypeList(list.get(6).getId(), list.get(6).getName());
        });
        // Slot 8 doesn't use the category list; it opens the full category list route through
        // goAc, with no Params.
        binding.llType8.setOnClickListener(v -> {
            if (ChickUtils.isFastClick()) {
                ArouterUtils.goAc("/home/more_type_list");
            }
        });
    }

    /**
     * Sets the name, then loads the icon URL with Glide bound to the image view's context, cropped
     * to 50-pixel rounded corners.
     */
    private void setImageAndText(String url, ImageView imageView, String name, TextView textView) {
        textView.setText(name);
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(50))).into(imageView);

    }

    /**
     * Builds Params with the category id, the title and the type list path; it navigates only when
     * ChickUtils.isFastClick returns true.
     */
    private void goTypeList(int id, String title) {
        if (ChickUtils.isFastClick()) {
            Params params = new Params();
            params.id = id;
            params.title = title;
            params.path = "/home/type_list";
            ArouterUtils.goParamsAc(params);
        }
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.TOP_TYPE_VIEW;
    }
}
