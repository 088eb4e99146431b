/*
 * Shows a paginated list of news for one category or one search, chosen by the Params the activity
 * receives, with pull-to-refresh and load-more. initView asks the view model for the first page,
 * and the refresh layout's listeners ask for later pages. Results come back through the
 * INewsListView callbacks, which replace or append the adapter's data and end the matching refresh
 * or load-more state. Tapping an item opens a video or news detail screen by ARouter path, and
 * video playback follows the activity's pause, resume and destroy.
 */
package com.telrotro.news.list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.news.R;
import com.telrotro.news.adapter.ProviderNewsAdapter;
import com.telrotro.news.bean.NewsListBean;
import com.telrotro.news.databinding.ActivityNewsLsitBinding;
import com.telrotro.news.list.list_data.INewsListView;
import com.telrotro.news.list.list_data.NewsListViewModel;

import java.util.List;

/**
 * 资讯列表：一个分类（params.title、params.cid）或一次搜索（params.isSearch、params.text）的分页列表
 */
public class NewsListAcitivity extends MvvmBaseActivity<ActivityNewsLsitBinding, NewsListViewModel> implements INewsListView {

    //接收资讯首页或搜索页传来的数据
    Params params;
    /**
     * This is null until initView runs, and the data callbacks use it without a check.
     */
    private ProviderNewsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_lsit;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected NewsListViewModel getViewModel() {
        return ViewModelProviders.of(this).get(NewsListViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        // Retrying after a failed load reloads through refresh with the same params.
        viewModel.refresh(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        initView();
    }

    private void initView() {
        // This reads params directly, so params must already be set when onCreate gets here. A
        // search shows the query text; otherwise the category title is shown.
        viewDataBinding.textTitle.setTitle(params.isSearch ? params.text : params.title);

        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProviderNewsAdapter();
        viewDataBinding.rvDiscoverView.setAdapter(adapter);

        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.refreshLayout.setOnRefreshListener(layout -> viewModel.refresh(params));
        viewDataBinding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMore(params));

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Navigation runs only when ChickUtils.isFastClick() returns true; otherwise the tap
            // is ignored.
            if (ChickUtils.isFastClick()) {
                List<NewsListBean.DataBeanX.DataBean> data = (List<NewsListBean.DataBeanX.DataBean>) adapter.getData();
                Params detail = new Params();
                detail.id = data.get(position).getId();
                // Type 3 opens the video detail route and any other type opens the news detail
                // route; for example, type 1 goes to /news/news_detail. Both receive a Params
                // holding only id and path.
                if (data.get(position).getType() == 3) {//视频新闻
                    detail.path = "/news/video_newsdetail";
                } else {
                    detail.path = "/news/news_detail";
                }
                // greenChannel skips ARouter's interceptors. The detail is passed under the
                // "params" key, the same key this activity's own Params arrives under.
                ARouter.getInstance().build(detail.path).greenChannel().withSerializable("params", detail).navigation();
            }
        });

        setLoadSir(viewDataBinding.refreshLayout);
        // The loading state shows before initNetWork starts the first request, and a later
        // onDataLoaded replaces it through showContent.
        showLoading();
        viewModel.initNetWork(params);
    }

    @Override
    public void onDataLoaded(List<BaseCustomViewModel> datas, boolean isClear) {
        // A null list returns before the adapter is touched, which leaves the refresh or load-more
        // indicator as it was.
        if (datas == null) {
            return;
        }
        if (isClear) {
            adapter.setNewData(datas);
            showContent();
            viewDataBinding.refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(datas);
            showContent();
            viewDataBinding.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onLoadMoreFailure(String message) {
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused and resumed with the activity, and every video is released once the
        // activity is destroyed.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
