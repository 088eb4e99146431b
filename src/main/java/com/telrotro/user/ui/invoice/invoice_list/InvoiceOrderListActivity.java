/*
 * Lists the orders of one invoice in a pull-to-refresh RecyclerView. The invoice id comes from the
 * injected params and is passed to the view model's initModel, refresh and loadMore. The view
 * model reports back through the IInvoiceOrderListView callbacks, which replace or append adapter
 * data and close the refresh or load-more indicator. The first load starts at the end of initView,
 * after the adapter and the loading state are set up.
 */
package com.telrotro.user.ui.invoice.invoice_list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivityInvoiceOrderListBinding;
import com.telrotro.user.ui.invoice.invoice_list.adapter.ProviderInvoiceOrderListAdapter;
import com.telrotro.user.ui.invoice.invoice_list.order_list_data.IInvoiceOrderListView;
import com.telrotro.user.ui.invoice.invoice_list.order_list_data.InvoiceOrderListViewModel;

import java.util.List;

@Route(path = "/users/invoice_detail_order")
public class InvoiceOrderListActivity extends MvvmBaseActivity<ActivityInvoiceOrderListBinding, InvoiceOrderListViewModel> implements IInvoiceOrderListView {
    private ProviderInvoiceOrderListAdapter adapter;
    /**
     * Its id is the invoiceId that InvoiceDetailActivity put into the Params it built.
     */
    @Autowired(name = "params")
    Params params;
    @Override
    protected InvoiceOrderListViewModel getViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it is kept across
        // configuration changes.
        return ViewModelProviders.of(this).get(InvoiceOrderListViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_order_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        ScreenAutoAdapter.match(this, 375);
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        // Load-more is not offered while the list is shorter than the screen.
        viewDataBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Refresh and load-more send the same invoice id as the first load, so every page belongs
        // to one invoice.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh(params.id));
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore(params.id));
        adapter = new ProviderInvoiceOrderListAdapter(this, R.layout.item_invoice_of_order_view);
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        setLoadSir(viewDataBinding.refreshLayout);
        // The first load is requested only after the adapter and the loading state exist, because
        // onDataLoaded writes to both.
        showLoading();
        viewModel.initModel(params.id);
        initEvent();
    }

    @Override
    public void onLoadMoreFailure(String message) {
        // Ends the footer in a failed state and leaves the list as it was.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Tells the footer that no pages remain, so later scrolling does not trigger loadMore.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onDataLoaded(List<BaseCustomViewModel> modelList, boolean isRefresh) {
        // A null list returns early, leaving the loading view and any running refresh or load-more
        // unfinished.
        if (modelList == null) return;
        // A refresh replaces the rows and a load-more appends them; with 10 rows, a further page
        // of 10 gives 20, and a later refresh of 10 gives 10 again.
        if (isRefresh) {
            adapter.setNewData(modelList);
            showContent();
            viewDataBinding.refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(modelList);
            showContent();
            viewDataBinding.refreshLayout.finishLoadMore(true);
        }
    }


    private void initEvent() {

    }

    @Override
    protected void onRetryBtnClick() {

    }
}
