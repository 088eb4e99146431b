/*
 * Shows the news tab: a RecyclerView of news items that NewsViewModel fills page by page through
 * the INewsView callbacks, under a header with category shortcuts and three headline links loaded
 * by a separate request. All setup waits until the fragment is first visible. At that point it
 * builds the list, the header, the scroll-driven video autoplay helper and the paging layout, and
 * only then asks the view model to load. Item and headline clicks go through ARouter to a text or
 * video detail page chosen by item type, passing a Serializable Params under the "params" key.
 * Video playback follows the fragment's resume, pause and destroy events.
 */
package com.telrotro.news;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.fragment.MvvmLazyFragment;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.news.adapter.ProviderNewsAdapter;
import com.telrotro.news.bean.NewsListBean;
import com.telrotro.news.databinding.FragmentNewsBinding;
import com.telrotro.news.news_data.INewsView;
import com.telrotro.news.news_data.NewsViewModel;
import com.telrotro.video.helper.ScrollCalculatorHelper;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewsFragment extends MvvmLazyFragment<FragmentNewsBinding, NewsViewModel> implements INewsView {
    private Disposable disposable;
    private LinearLayoutManager linearLayoutManager;
    private ProviderNewsAdapter adapter;
    private ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * While true, scroll offsets are not passed to the autoplay helper, though scroll-state
     * changes still are.
     */
    boolean mFull = false;
    /**
     * Passed to viewModel.loadMore on each load-more request; this class never changes it after
     * initialisation.
     */
    private String titleStr = "";
    /**
     * Holds the headline response. It is set in parseTopJson and read by the three headline click
     * listeners, which are attached only after it is set.
     */
    private NewsListBean news;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected NewsViewModel getViewModel() {
        // Scoped to this fragment, so the same NewsViewModel instance is returned while the
        // fragment lives.
        return ViewModelProviders.of(this).get(NewsViewModel.class);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Because setup is deferred to first visibility, a fragment that is created but never
        // shown makes no requests.
        initView();
    }

    private void initView() {
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext());
        viewDataBinding.rvDiscoverView.setLayoutManager(linearLayoutManager);
        adapter = new ProviderNewsAdapter();
        // Building the header also starts the headline request in topNetWork, so the headlines
        // arrive independently of the list data.
        adapter.addHeaderView(getHeaderView());
        viewDataBinding.rvDiscoverView.setAdapter(adapter);

        // Pull-to-refresh is off, so the refresh listener below stays idle. Load-more triggers
        // automatically near the bottom, even when the list does not fill the screen.
        viewDataBinding.refreshLayout.setEnableRefresh(false);
        viewDataBinding.refreshLayout.setEnableNestedScroll(true);
        viewDataBinding.refreshLayout.setEnableOverScrollDrag(true);
        viewDataBinding.refreshLayout.setDisableContentWhenLoading(false);
        viewDataBinding.refreshLayout.setEnableAutoLoadMore(true);
        viewDataBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        viewDataBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        viewDataBinding.refreshLayout.setEnableFooterTranslationContent(true);
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        viewDataBinding.refreshLayout.setOnRefreshListener(layout -> viewModel.refresh());
        // Each load-more result returns through onDataLoaded, onLoadMoreFailure or
        // onLoadMoreEmpty.
        viewDataBinding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMore(titleStr));

        initListener();
        // The load-state overlay wraps the refresh layout and shows loading until the first
        // onDataLoaded call runs showContent.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        viewModel.initModel();
        initEvent();
    }

    private void initEvent() {

        viewDataBinding.inSearch.editSearch.setVisibility(View.GONE);
        viewDataBinding.inSearch.tvSearch.setVisibility(View.VISIBLE);
        viewDataBinding.inSearch.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search route opens only when ChickUtils.isFastClick() returns true, the same
                // gate used by every click handler in this class.
                if (ChickUtils.isFastClick()) {
                    Params params = new Params();
                    params.isNews = true;
                    params.path = "/sever/service_search";
                    ArouterUtils.goParamsAc(params);
                }
            }
        });
    }

    /**
     * On an Enter key-down, hides the soft keyboard. It returns false, so the key event still goes
     * on to the view's default handling.
     */
    View.OnKeyListener editOk = (v, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {//修改回车键功能
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                //先隐藏键盘
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
            }
        }
        return false;
    };

    private void initListener() {

        // Sets an autoplay window centred vertically on the screen, from half the screen height
        // minus 180dp to half plus 180dp. On a 1920 px screen at density 3, 180dp is 540 px, so
        // the window runs from 420 to 1500 px.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, CommonUtil.getScreenHeight(getContext()) / 2 - CommonUtil.dip2px(getContext(), 180), CommonUtil.getScreenHeight(getContext()) / 2 + CommonUtil.dip2px(getContext(), 180));

        viewDataBinding.rvDiscoverView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem;
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (!mFull) {
                    // Passes the visible range as first, last and their difference; for visible
                    // items 2 to 5 the helper gets 2, 5 and 3.
                    scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
                }
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ChickUtils.isFastClick()) {
                Params params = new Params();
                // The position indexes the adapter data directly, so each clicked row is cast to a
                // DataBean. Type 3 opens the video detail route, and any other type opens the text
                // detail route.
                NewsListBean.DataBeanX.DataBean dataBean = (NewsListBean.DataBeanX.DataBean) adapter.getData().get(position);
                params.id = dataBean.getId();
                if (dataBean.getType() == 3) {//视频新闻
                    params.path = "/news/video_newsdetail";
                } else {
                    params.path = "/news/news_detail";
                }
                // greenChannel bypasses ARouter interceptors. The "params" key matches the extra
                // that the detail page's injector reads.
                ARouter.getInstance().build(params.path).greenChannel().withSerializable("params", params).navigation();
            }
        });
    }

    /**
     * The category shortcuts open the news list route with a cid of 1 to 5 and the matching title.
     * The more icon and the more text both open cid 1, the category the headline request fetches.
     */
    View.OnClickListener type0Click = (v) -> {
        goAcList(1, "政策宣传");
    };
    View.OnClickListener type1Click = (v) -> {
        goAcList(2, "法律法规解读");
    };
    View.OnClickListener type2Click = (v) -> {
        goAcList(3, "公益扶贫");
    };
    View.OnClickListener type3Click = (v) -> {
        goAcList(4, "大学生就业创业");
    };
    View.OnClickListener type4Click = (v) -> {
        goAcList(5, "乡村振兴");
    };
    /**
     * Each headline listener reads one of the first three items of the stored response;
     * parseTopJson attaches it only when that index exists.
     */
    View.OnClickListener tvZcCon1Click = (v) -> {
        if (ChickUtils.isFastClick()) {
            goTypeAc(news.getData().getData().get(0));
        }
    };
    View.OnClickListener tvZcCon2Click = (v) -> {
        if (ChickUtils.isFastClick()) {
            goTypeAc(news.getData().getData().get(1));
        }
    };
    View.OnClickListener tvZcCon3Click = (v) -> {
        if (ChickUtils.isFastClick()) {
            goTypeAc(news.getData().getData().get(2));
        }
    };

    /**
     * A refresh replaces the adapter data and closes the header indicator, while any other load
     * appends and closes the footer. A null list returns before either, leaving the indicator as
     * it was.
     */
    @Override
    public void onDataLoaded(List<BaseCustomViewModel> listData, boolean isRefresh) {
        if (listData == null) return;
        if (isRefresh) {
            adapter.setNewData(listData);
            showContent();
            viewDataBinding.refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(listData);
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
        // Puts the footer into its no-more-data state, which stops further automatic load-more.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private View getHeaderView() {
        // Inflated with the RecyclerView as parent but not attached, so it gets the list's layout
        // params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_news_header_view, viewDataBinding.rvDiscoverView, false);
        ImageView iv_news_more = view.findViewById(R.id.iv_news_more);
        TextView tv_news_more = view.findViewById(R.id.tv_news_more);


        TextView tv_zc_con1 = view.findViewById(R.id.tv_zc_con1);
        TextView tv_zc_con2 = view.findViewById(R.id.tv_zc_con2);
        TextView tv_zc_con3 = view.findViewById(R.id.tv_zc_con3);

        LinearLayout ll_type1 = view.findViewById(R.id.ll_type1);
        LinearLayout ll_type2 = view.findViewById(R.id.ll_type2);
        LinearLayout ll_type3 = view.findViewById(R.id.ll_type3);
        LinearLayout ll_type4 = view.findViewById(R.id.ll_type4);
        // The three headline TextViews are captured by the request callback and filled only when
        // it succeeds.
        topNetWork(tv_zc_con1, tv_zc_con2, tv_zc_con3);
        ll_type1.setOnClickListener(type1Click);
        ll_type2.setOnClickListener(type2Click);
        ll_type3.setOnClickListener(type3Click);
        ll_type4.setOnClickListener(type4Click);

        iv_news_more.setOnClickListener(type0Click);
        tv_news_more.setOnClickListener(type0Click);
        return view;
    }

    /**
     * Gated by the click check. The cid and title tell the list page which category to show.
     */
    private void goAcList(int type, String title) {
        if (ChickUtils.isFastClick()) {
            Params params = new Params();
            params.title = title;
            params.cid = type;
            params.path = "/news/news_list";
            ArouterUtils.goParamsAc(params);
        }
    }

    private void topNetWork(TextView tv_zc_con1, TextView tv_zc_con2, TextView tv_zc_con3) {
        // Fetches page 1 of category 1, cached under this class's simple name. The disposable is
        // kept so onDestroy can cancel it.
        disposable = EasyHttp.get("https://api.news.example/v1/news/newslist")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .params("page", "1")
                .params("cid", "1")
                .execute(new SimpleCallBack<String>() {
                    // Errors are ignored, so the headlines keep their layout text and get no click
                    // listeners.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String json) {
                        parseTopJson(json, tv_zc_con1, tv_zc_con2, tv_zc_con3);
                    }
                });
    }

    private void parseTopJson(String json, TextView tv_zc_con1, TextView tv_zc_con2, TextView tv_zc_con3) {
        news = GsonUtils.fromLocalJson(json, NewsListBean.class);
        // Reads items 0 to 2; a headline with no entry keeps its layout text and is not clickable.
        int count = news.getData().getData().size();
        if (count > 0) tv_zc_con1.setText(news.getData().getData().get(0).getTitle());
        if (count > 1) tv_zc_con2.setText(news.getData().getData().get(1).getTitle());
        if (count > 2) tv_zc_con3.setText(news.getData().getData().get(2).getTitle());
        if (count > 0) tv_zc_con1.setOnClickListener(tvZcCon1Click);
        if (count > 1) tv_zc_con2.setOnClickListener(tvZcCon2Click);
        if (count > 2) tv_zc_con3.setOnClickListener(tvZcCon3Click);
    }

    /**
     * Uses the same routing rule as an item click: type 3 goes to the video detail page, and any
     * other type to the text page.
     */
    private void goTypeAc(NewsListBean.DataBeanX.DataBean data) {
        Params params = new Params();
        params.id = data.getId();
        if (data.getType() == 3) {//视频新闻
            params.path = "/news/video_newsdetail";
        } else {
            params.path = "/news/news_detail";
        }
        ARouter.getInstance().build(params.path).greenChannel().withSerializable("params", params).navigation();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // Resumes video playback with the fragment; onFragmentPause pauses it.
        GSYVideoManager.onResume();
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        GSYVideoManager.onPause();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players and cancels the pending headline request before the header views go
        // away.
        GSYVideoManager.releaseAllVideos();
        EasyHttp.cancelSubscription(disposable);
    }

}
