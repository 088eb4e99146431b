/*
 * Shows the services in one category as a two-column grid with pull-to-refresh, load-more and an
 * introduction header. The category's id and title come from the injected params; the view model
 * loads the list pages and reports back through onDataLoaded, onLoadMoreFailure and
 * onLoadMoreEmpty. A separate request made while the header is built fetches the category
 * introduction and writes it into the header's text view. Tapping an item opens the service detail
 * route with that item's id.
 */
package com.telrotro.home.typelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.home.R;
import com.telrotro.home.bean.HomeTypeListBean;
import com.telrotro.home.bean.IntroduceBean;
import com.telrotro.home.databinding.ActivityHomeTypeDataListBinding;
import com.telrotro.home.typelist.adapter.ProviderTypeDataListAdapter;
import com.telrotro.home.typelist.type_data.HomeTypeDataViewModel;
import com.telrotro.home.typelist.type_data.IHomeTypeDataView;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeTypeDataListAc extends MvvmBaseActivity<ActivityHomeTypeDataListBinding, HomeTypeDataViewModel>
        implements IHomeTypeDataView {

    private ProviderTypeDataListAdapter adapter;
    private ArrayList<HomeTypeListBean.DataBeanX.DataBean> dataBeanList;
    private Disposable disposable;

    //接收首页传来的数据
    Params params;

    @Override
    protected int getBindingVariable() {
        // 0 here means no layout variable is bound to the view model.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_type_data_list;
    }

    @Override
    protected HomeTypeDataViewModel getViewModel() {
        return ViewModelProviders.of(this).get(HomeTypeDataViewModel.class);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);



        initView();
    }



    private void initView() {
        // params must already be injected, so this fails if the page is opened without the
        // "params" extra.
        viewDataBinding.title.setTitle(params.title);


        //***列表
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        viewDataBinding.rvDiscoverView.setLayoutManager(gridLayoutManager);

        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.refreshLayout.setOnRefreshListener(layout -> viewModel.refresh());
        // Load-more passes the category id; refresh passes none, so the view model keeps its own
        // state.
        viewDataBinding.refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMore(params.id));

//-----------数据-----------

        adapter = new ProviderTypeDataListAdapter(R.layout.item_type_data_view);
        // The local params shadows the field; it carries only the tapped item's id and the detail
        // path.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<HomeTypeListBean.DataBeanX.DataBean> data = (ArrayList<HomeTypeListBean.DataBeanX.DataBean>) adapter.getData();
            Params params = new Params();
            // position is used as an index into getData, which assumes header views are not
            // counted in position.
            params.id = data.get(position).getId();
            params.path = "/sever/service_detail";
            ArouterUtils.goParamsAc(params);
        });

        //HeaderView
        adapter.addHeaderView(getHeaderView());
        // The header is added before the adapter is attached, so it shows from the first layout
        // pass.
        viewDataBinding.rvDiscoverView.setAdapter(adapter);


        // The loading state covers the refresh layout until onDataLoaded calls showContent.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        /**网络请求*/
        viewModel.initNetWork(params.id);
    }


    /**
     * 列表头部，加载分类简介
     */
    private View getHeaderView() {
        View headerView = LayoutInflater
                .from(this)
                .inflate(R.layout.item_type_data_header_view, viewDataBinding.rvDiscoverView, false);
        TextView tv_content = headerView.findViewById(R.id.tv_content);
        // Starts the introduction request as soon as the header exists; the text fills in later,
        // independent of the list.
        setIntroduceNetWork(tv_content);

        return headerView;
    }

//----------简介网络访问 ------------
    /**
     * 首页服务分类 简介网络访问
     */
    private void setIntroduceNetWork(TextView textView) {

        // The category id is appended as the last path segment.
        String url = "https://api.example/v1/service/categorydetail/" + params.id;

        disposable = EasyHttp.get(url)
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed introduction only shows a toast; the list and its states are
                        // untouched.
                        ToastUtil.show(getApplicationContext(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(final String json) {
                        // The text view is passed through so the answer lands in the header built
                        // for this page.
                        parseJsonData(json, textView);
                    }
                });


    }

    /**
     * 解析简介数据并显示
     */
    private void parseJsonData(String json, TextView textView) {
        IntroduceBean introduceBean = GsonUtils.fromLocalJson(json, IntroduceBean.class);
        // Leading spaces indent the first line of the introduction.
        textView.setText("       "+introduceBean.getData().getIntroduce());
    }


    @Override
    protected void onRetryBtnClick() {

    }


//载入所有typeData数据
    @Override
    public void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh) {
        //数据判断
        if (data == null) {
            // A null result returns early, so the loading view and any refresh or load-more
            // indicator stay as they were.
            return;
        }
        if (isRefresh) {
            // A refresh replaces all items and ends the pull-to-refresh; otherwise the page is
            // appended and load-more ends.
            adapter.setNewData(data);
            showContent();
            viewDataBinding.refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(data);
            showContent();
            viewDataBinding.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onLoadMoreFailure(String errMsg) {
        // Marks load-more as failed so the footer can be pulled again.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Stops further load-more for this list.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
