/*
 * Shows a paged, pull-to-refresh list of services, filtered by search text, a category id and an
 * attribute taken from the incoming Params. The screen keeps the current filter in searchText, cid
 * and attribute and passes all three to the view model on the first load and on every refresh,
 * retry and load-more. The view model answers through onDataLoaded, onLoadMoreEmpty and
 * onLoadMoreFailure, or through the base class's empty and failure views. Typing in the search box
 * resets cid and reloads from the first page, and tapping a row opens the detail screen for that
 * row's id.
 */
package com.telrotro.severes.list;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.severes.R;
import com.telrotro.severes.adapter.ProviderSeverAdapter;
import com.telrotro.severes.bean.SeverListBean;
import com.telrotro.severes.databinding.ActivityServiceListBinding;
import com.telrotro.severes.list.list_data.IServiceListView;
import com.telrotro.severes.list.list_data.ServiceListViewModel;

import java.util.List;

public class ServiceListActivity extends MvvmBaseActivity<ActivityServiceListBinding, ServiceListViewModel> implements IServiceListView {

    // Injected from the "params" intent extra by ServiceListActivity$$ARouter$$Autowired
    Params params;
    /**
     * Current search text, read by every request, so a change here affects the next refresh or
     * load-more.
     */
    public String searchText = "";
    /**
     * Category filter, cleared to 0 whenever the search text changes, so a typed search is not
     * limited to the category the screen opened with.
     */
    public int cid = 0;
    private int attribute = 0;  //属性：热门推荐、新品推荐

    private ProviderSeverAdapter adapter;


    @Override
    protected ServiceListViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ServiceListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_list;
    }


    @Override
    protected int getBindingVariable() {
        return 0;
    }


    @Override
    protected void onRetryBtnClick() {
        // Retrying restarts from the first page with whatever filter is current.
        viewModel.refresh(searchText, cid, attribute);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        // initParams must run before initView, because initView starts the first request with the
        // filter that initParams sets.
        initParams();
        initView();
    }

    private void initParams() {
        searchText = params.text;
        cid = params.id;
        // params.attribute must hold a decimal integer; otherwise parseInt throws
        // NumberFormatException, and it does so on null too.
        attribute = Integer.parseInt(params.attribute);
        // This runs before initEvent attaches the TextWatcher, so filling in the opening text does
        // not fire an extra refresh.
        viewDataBinding.searchTitle.editSearch.setText(searchText);
        // Type 0 shows the search bar. Type 1 titles the page 热门推荐 and any other value 新品推荐.
        if (params.type == 0) {
            viewDataBinding.llSearchTitle.setVisibility(View.VISIBLE);
            viewDataBinding.textTitle.setVisibility(View.GONE);
        } else {    //属性
            viewDataBinding.llSearchTitle.setVisibility(View.GONE);
            viewDataBinding.textTitle.setVisibility(View.VISIBLE);
            viewDataBinding.textTitle.setTitle(params.type == 1 ? "热门推荐" : "新品推荐");
        }

    }

    private void initView() {
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(this));

        //设置下拉刷新view
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pulling down reloads the first page, and pulling up fetches the next page, both with the
        // current filter.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.refresh(searchText, cid, attribute);
        });
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore(searchText, cid, attribute);
        });

        adapter = new ProviderSeverAdapter(R.layout.item_sever_view);
        viewDataBinding.rvDiscoverView.setAdapter(adapter);

        // The loading, empty and failure views wrap the refresh layout, and the loading view stays
        // until showContent is called in onDataLoaded or the view model shows the empty or failure
        // view.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        // initNetWork creates the model, so it must happen before any refresh or loadMore reaches
        // the view model.
        viewModel.initNetWork(searchText, cid, attribute);
        initEvent();
    }

    private void initEvent() {
        viewDataBinding.searchTitle.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, clearing included, shows the clear button only while text is present,
                // then restarts the list from the first page with the new text and cid 0.
                viewDataBinding.searchTitle.llSearchRem.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                searchText = viewDataBinding.searchTitle.editSearch.getText().toString();
                cid = 0;
                viewModel.refresh(searchText, cid, attribute);
            }
        });
        viewDataBinding.searchTitle.llSearchRem.setOnClickListener(view -> {
            // setText("") fires afterTextChanged above, which performs the refresh; the two
            // assignments below repeat what that callback already set.
            viewDataBinding.searchTitle.editSearch.setText("");
            searchText = "";
            cid = 0;
        });

        viewDataBinding.searchTitle.ivFinish.setOnClickListener(view -> finish());

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The rows come from onDataLoaded, so each must be a DataBean, or the get below throws
            // ClassCastException.
            List<SeverListBean.DataBeanX.DataBean> data = (List<SeverListBean.DataBeanX.DataBean>) adapter.getData();
            Params params = new Params();
            params.id = data.get(position).getId();
            params.path = "/sever/service_detail";
            // The detail route receives only the row's id.
            ArouterUtils.goParamsAc(params);
        });

    }


    @Override
    public void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh) {
        if (data == null) {
            return;
        }
        if (isRefresh) {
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
    public void onLoadMoreFailure(String message) {
        // Only the footer is marked as failed, and the rows already shown stay.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Puts the footer into its no-more-data state once a load-more returns an empty page.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
