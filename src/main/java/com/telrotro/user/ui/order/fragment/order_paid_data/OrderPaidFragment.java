/*
 * Shows one filtered order list in a pull-to-refresh RecyclerView and drives it through
 * OrderPaidViewModel, which in turn drives OrderPaidModel's network requests. Nothing is built
 * until the fragment is first visible. At that point the list, refresh header and footer, loading
 * state and model are set up in that order. Pull-to-refresh, load-more, onResume and retry all end
 * in ViewModel calls whose results come back through onDataLoaded, onLoadMoreEmpty or
 * onLoadMoreFailure. A bus event with code TAG_ORDER_PAID starts a keyword search, and tapping a
 * row opens that order's detail route by id.
 */
package com.telrotro.user.ui.order.fragment.order_paid_data;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.eventbus.BindEventBus;
import com.telrotro.base.eventbus.Event;
import com.telrotro.base.eventbus.EventBusUtils;
import com.telrotro.base.fragment.MvvmLazyFragment;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.user.R;
import com.telrotro.user.bean.OrderListBean;
import com.telrotro.user.databinding.FragmentOrderPaidBinding;
import com.telrotro.user.ui.order.OrderListActivity;
import com.telrotro.user.ui.order.adapter.provider.ProviderOrderAllAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已付款
 */
@BindEventBus
public class OrderPaidFragment extends MvvmLazyFragment<FragmentOrderPaidBinding, OrderPaidViewModel> implements IOrderPaidView {

    /**
     * Event code this fragment answers in handleEvent; events with any other code are only logged.
     */
    public static final int TAG_ORDER_PAID = 100120;
    private ProviderOrderAllAdapter adapter;
    private static OrderListActivity mActivity;

    /**
     * Stores the given screen in a static field shared by every instance, then returns a new
     * fragment with no arguments.
     */
    public static Fragment newInstance(OrderListActivity activity) {
        mActivity = activity;
        return new OrderPaidFragment();
    }

    @Override
    public void onLoadMoreFailure(String msg) {
        // Load-more failed: the footer closes as unsuccessful and the rows already shown stay.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_paid;
    }

    @Override
    protected OrderPaidViewModel getViewModel() {
        return ViewModelProviders.of(this).get(OrderPaidViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        viewModel.refresh();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Runs on first visibility only, so the list is built and loading starts once the fragment
        // is first shown.
        initView();
    }

    private void initView() {
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // While content is shorter than the screen, load-more stays off, so a short first page
        // does not set off a second request.
        viewDataBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            //发送全局消息
            EventBusUtils.sendEvent(new Event<>(OrderListActivity.TAG_ORDER_LIST, new Params()));
            viewModel.refresh();
        });
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        adapter = new ProviderOrderAllAdapter(R.layout.item_order_view);
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        // LoadService
        setLoadSir(viewDataBinding.refreshLayout);
        // This loading state stays until onDataLoaded shows content or the ViewModel shows the
        // empty or failure page.
        showLoading();
        // Creates and registers the model and starts the first load; it must follow the adapter
        // setup, because results land in onDataLoaded, which uses the adapter.
        viewModel.initModel();
        initEvent();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume; before initModel has run, the ViewModel's own model
        // check makes this do nothing.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list screen set mActivity in newInstance; let it go with the fragment.
        mActivity = null;
    }


    private void initEvent() {
        // Opens the detail route for the tapped row with its order id in Params; the cast requires
        // every row to be an OrderListBean DataBean.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList list = (ArrayList) adapter.getData();
            Params params = new Params();
            params.id = ((OrderListBean.DataBeanX.DataBean) list.get(position)).getId();
            params.path = "/users/order_deatil";
            ArouterUtils.goParamsAc(params);
        });
    }


    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh) {
        if (data == null) {
            return;
        }
        // Refresh replaces all rows and closes the header, while load-more appends and closes the
        // footer; both switch the load state to content.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Event<Params> event) {
        // Logs the keyword of every received event, before the code is checked.
        Log.d("<-- 200 ", "SearchNetwork: 接收EventBus消息 " + event.getData().str);
        if (event.getCode() == TAG_ORDER_PAID) {
            Params params = event.getData();
            // Searches from page 1 with the event's str as keyword; the model keeps it so later
            // load-more pages stay within this search.
            viewModel.searchNetWorks(params.str);
            // Runs at once, before the search returns; the new rows arrive later through
            // onDataLoaded.
            adapter.notifyDataSetChanged();
        }
    }

}
