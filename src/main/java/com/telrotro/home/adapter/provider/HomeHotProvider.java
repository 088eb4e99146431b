/*
 * Binds the hot-recommendation row of the home list. It sets the bean on the layout, points the
 * two "more" links at the service list route and the four hot slots at service detail. It also
 * fills a marquee with up to five news headlines, each opening its news page when tapped. Every
 * navigation first checks ChickUtils.isFastClick and builds Params carrying the target path.
 * Listeners are set again on each convert, replacing those of the row's previous item.
 */
package com.telrotro.home.adapter.provider;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.common.views.CustomerMarqueeView;
import com.telrotro.home.R;
import com.telrotro.home.bean.HomeNewsBean;
import com.telrotro.home.bean.HotListBean;
import com.telrotro.home.databinding.HomeItemHotViewBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeHotProvider extends BaseItemProvider<BaseCustomViewModel> {
    private Handler mHandler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.home_item_hot_view;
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
        HomeItemHotViewBinding binding = viewHolder.getBinding();
        // 这个判断很重要，该BaseItemProvider不会自动处理DataBinding，如果不处理会出现崩溃。
        if (binding != null) {
            HotListBean bean = (HotListBean) localBean;
            // setViewModel is called only when there are at least four hot entries; with fewer,
            // the layout isn't given this bean.
            if (bean.getHotRecommend().size() >= 4) {
                binding.setViewModel(bean);//类型强转（(LocalBean) t）以便操作bean内的属性

                binding.executePendingBindings();
            }
            // The two "more" links differ only in attribute ("1" vs "2") and type (1 vs 2); both
            // send id 0 and empty text.
            binding.tvHotMore.setOnClickListener(v -> {
                Params params = new Params();
                params.id = 0;
                params.attribute = "1";
                params.type = 1;
                params.text = "";
                goMoreList(params);
            });
            binding.tvNewMore.setOnClickListener(v -> {
                Params params = new Params();
                params.id = 0;
                params.attribute = "2";
                params.type = 2;
                params.text = "";
                goMoreList(params);
            });

            // The four slots show the hot list only when it fills them, so a tap acts only then.
            if (bean.getHotRecommend().size() >= 4) {
                binding.llHot1.setOnClickListener(v -> {
                    goDeatil(bean.getHotRecommend().get(0).getId());
                });
                binding.llHot2.setOnClickListener(v -> {
                    goDeatil(bean.getHotRecommend().get(1).getId());
                });
                binding.llHot3.setOnClickListener(v -> {
                    goDeatil(bean.getHotRecommend().get(2).getId());
                });
                binding.llHot4.setOnClickListener(v -> {
                    goDeatil(bean.getHotRecommend().get(3).getId());
                });
            }

            // The marquee is rebuilt from this bean's news list on every convert.
            getPmdText(binding.pmdLay.tvXlb, bean.getNews());

        }
    }

    /**
     * Starts the marquee, then gives it at most the first five news items, each as
     * "category：title". For example, seven items give five lines and two items give two.
     */
    private void getPmdText(CustomerMarqueeView view, List<HomeNewsBean> list) {
        view.start();
        ArrayList<String> titles = new ArrayList<>();
        if (list.size() > 0) titles.add(list.get(0).getCategory().getName() + "：" + list.get(0).getTitle());
        if (list.size() > 1) titles.add(list.get(1).getCategory().getName() + "：" + list.get(1).getTitle());
        if (list.size() > 2) titles.add(list.get(2).getCategory().getName() + "：" + list.get(2).getTitle());
        if (list.size() > 3) titles.add(list.get(3).getCategory().getName() + "：" + list.get(3).getTitle());
        if (list.size() > 4) titles.add(list.get(4).getCategory().getName() + "：" + list.get(4).getTitle());
        view.setContentList(titles);
        // A tap opens the item at the marquee's current index; an index at or past the list size
        // returns without navigating, e.g. index 3 with a three-item list.
        view.setOnClickListener(v -> {
            if (view.getCurrentIndex() >= list.size()) {
                return;
            }
            goNewsAc(list.get(view.getCurrentIndex()).getId(), list.get(view.getCurrentIndex()).getType());
        });

    }

    /**
     * Type 3 opens the video news detail route and any other type the ordinary news detail. It
     * calls ARouter directly with greenChannel, which skips ARouter interceptors, and passes the
     * Params under the key "params".
     */
    private void goNewsAc(int id, int type) {
        if (ChickUtils.isFastClick()) {
            Params params = new Params();
            params.id = id;
            if (type == 3) {
                params.path = "/news/video_newsdetail";
            } else {
                params.path = "/news/news_detail";
            }
            ARouter.getInstance()
                    .build(params.path)
                    .greenChannel()
                    .withSerializable("params", params)
                    .navigation();
        }
    }

    /**
     * Opens the service detail route for the tapped hot entry's id.
     */
    private void goDeatil(int id) {
        if (ChickUtils.isFastClick()) {
            Params params = new Params();
            params.id = id;
            params.path = "/sever/service_detail";
            ArouterUtils.goParamsAc(params);
        }
    }

    /**
     * Adds the service list path to the Params built by the "more" listeners, then navigates.
     */
    private void goMoreList(Params params) {
        if (ChickUtils.isFastClick()) {
            params.path = "/sever/service_list";
            ArouterUtils.goParamsAc(params);
        }
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.TOP_HOT_VIEW;
    }
}
