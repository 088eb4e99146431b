/*
 * Lists the user's invoice records in a pull-to-refresh RecyclerView fed by
 * InvoiceRecordListViewModel, which needs no arguments. The first load starts at the end of
 * initView. Results arrive through the IInvoiceRecordListView callbacks, which replace or append
 * adapter rows and close the refresh or load-more indicator. Tapping a record opens
 * /users/invoice_detail with that record's id in Params. The title bar's right button closes this
 * list and opens /users/invoice_type.
 */
package com.telrotro.user.ui.invoice.invoice_list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.user.R;
import com.telrotro.user.bean.InvoiceRecordListBean;
import com.telrotro.user.databinding.ActivityInvoiceRecordListBinding;
import com.telrotro.user.ui.invoice.invoice_list.adapter.ProviderInvoiceRecordListAdapter;
import com.telrotro.user.ui.invoice.invoice_list.invoice_record_list_data.IInvoiceRecordListView;
import com.telrotro.user.ui.invoice.invoice_list.invoice_record_list_data.InvoiceRecordListViewModel;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRecordListActivity extends MvvmBaseActivity<ActivityInvoiceRecordListBinding, InvoiceRecordListViewModel> implements IInvoiceRecordListView {
    private ProviderInvoiceRecordListAdapter adapter;

    @Override
    protected InvoiceRecordListViewModel getViewModel() {
        return ViewModelProviders.of(this).get(InvoiceRecordListViewModel.class);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_record_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        ScreenAutoAdapter.match(this, 375);
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        // Load-more is not offered while the records don't fill the screen.
        viewDataBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.refresh());
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        adapter = new ProviderInvoiceRecordListAdapter(this, R.layout.item_invoice_record_view);
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        // The first load is requested only after the adapter and the loading state are set up,
        // because onDataLoaded writes to both.
        viewModel.initModel();
        initEvent();
    }

    @Override
    public void onLoadMoreFailure(String message) {
        // Ends the footer in a failed state; the rows already shown stay.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Stops the footer from requesting further pages.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onDataLoaded(List<BaseCustomViewModel> modelList, boolean isRefresh) {
        // A null list returns early, so the loading view and any running refresh or load-more are
        // left open.
        if (modelList == null) return;
        // A refresh replaces all rows and a load-more appends them; for example, 10 rows plus a
        // page of 10 gives 20.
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
        // Each action only runs when ChickUtils.isFastClick returns true.
        viewDataBinding.textTitle.setOnViewRight1Click(() -> {
            if (ChickUtils.isFastClick()) {
                // finish runs before navigating, so this list is not left beneath the invoice type
                // page.
                finish();
                ArouterUtils.goAc("/users/invoice_type");
            }
        });

        // Registered after initView has created the adapter, since initEvent runs last there.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (ChickUtils.isFastClick()) {
                // The cast assumes the adapter's list is an ArrayList of DataBean; an element of
                // another type fails only when get reads it.
                ArrayList<InvoiceRecordListBean.DataBeanX.DataBean> records =
                        (ArrayList<InvoiceRecordListBean.DataBeanX.DataBean>) adapter.getData();
                Params params = new Params();
                // The clicked row's id becomes params.id, which InvoiceDetailActivity appends to
                // its request URL.
                params.id = records.get(position).getId();
                params.path = "/users/invoice_detail";
                ArouterUtils.goParamsAc(params);
            }
        });
    }

    @Override
    protected void onRetryBtnClick() {

    }
}
