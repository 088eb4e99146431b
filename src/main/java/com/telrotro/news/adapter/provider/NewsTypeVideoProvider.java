/*
 * Binds a video news row. Besides the shared view-model and badge handling, convert sets up the
 * row's embedded GSY player with the item's video URL and cover, and sends cover and content
 * clicks to a detail screen. It also registers callbacks that mute playback in the list and unmute
 * it in fullscreen. Mute is set on the GSYVideoManager singleton, so it applies to every row
 * rather than to one item.
 */
package com.telrotro.news.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.news.R;
import com.telrotro.news.bean.NewsListBean;
import com.telrotro.news.databinding.NewsItemVideoViewBinding;

public class NewsTypeVideoProvider extends BaseItemProvider<BaseCustomViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.news_item_video_view;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // Must run before convert, which reads this binding back with getBinding.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseCustomViewModel baseCustomViewModel) {
        if (baseCustomViewModel == null) return;
        NewsItemVideoViewBinding binding = baseViewHolder.getBinding();
        if (binding != null) {
            NewsListBean.DataBeanX.DataBean bean = (NewsListBean.DataBeanX.DataBean) baseCustomViewModel;
            binding.setViewModel(bean);
            binding.executePendingBindings();
            binding.ivTop.setVisibility(bean.getIs_top() == 0 ? View.VISIBLE : View.GONE);
            binding.ivRecommend.setVisibility(bean.getIs_recommend() == 0 ? View.VISIBLE : View.GONE);
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            String imgurl = bean.getPic();
            String url = bean.getVideo();
            binding.videoItemPlayer.loadCoverImage(imgurl, 0);
            //this used for set item click,can remove it in subClass
            binding.videoItemPlayer.mCoverImage.setOnClickListener((View v) -> {
                goDeatil(bean);
            });
            binding.videoItemPlayer.rvContent.setOnClickListener((View v) -> {
                goDeatil(bean);
            });
            // The item id as play tag and the adapter position as play position tie playback to
            // this row. Caching while playing is off, and fullscreen rotates with the device and
            // can be locked.
            gsyVideoOption.setIsTouchWiget(false).setUrl(url).setCacheWithPlay(false).setRotateViewAuto(true).setLockLand(true).setPlayTag(String.valueOf(bean.getId())).setShowFullAnimation(true).setNeedLockFull(true).setPlayPosition(baseViewHolder.getAdapterPosition()).setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    // Mutes on prepare when playing inline; if the player is already fullscreen at
                    // that point, the current mute setting is kept.
                    if (!binding.videoItemPlayer.isIfCurrentIsFullscreen()) {
                        //静音
                        GSYVideoManager.instance().setNeedMute(true);
                    }
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    //退出全屏后静音
                    GSYVideoManager.instance().setNeedMute(true);

                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    super.onEnterFullscreen(url, objects);
                    // Sound is on only while fullscreen; onQuitFullscreen mutes it again.
                    GSYVideoManager.instance().setNeedMute(false);
                    // Treats the first callback argument as the title string; the cast throws if
                    // it is another type, and the index throws if no argument is passed.
                    binding.videoItemPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                }
            }).build(binding.videoItemPlayer);
            //隐藏title
            binding.videoItemPlayer.getTitleTextView().setVisibility(View.GONE);
            //隐藏返回键
            binding.videoItemPlayer.getBackButton().setVisibility(View.GONE);
            // The title, back and fullscreen buttons are hidden in the list row only after build
            // has applied the options to the player.
            binding.videoItemPlayer.getFullscreenButton().setVisibility(View.GONE);
        }
    }

    /**
     * Opens the video detail route with a Params holding the item id. greenChannel skips ARouter
     * interceptors, and the destination must read the Serializable under the key "params".
     */
    private void goDeatil(NewsListBean.DataBeanX.DataBean bean) {
        Params params = new Params();
        params.id = bean.getId();
        params.path = "/news/video_newsdetail";
        ARouter.getInstance().build(params.path).greenChannel().withSerializable("params", params).navigation();
    }

    @Override
    public int getItemViewType() {
        return IDisCoverItemType.NEWS_TYPE_VIDEO;
    }
}
