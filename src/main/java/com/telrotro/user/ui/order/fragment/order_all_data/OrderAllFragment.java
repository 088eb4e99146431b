/*
 * Shows the all-orders list with pull-to-refresh and load-more, backed by OrderAllViewModel. Setup
 * waits until the fragment is first visible: initView builds the list, adapter and refresh layout,
 * then has the view model create its model and start the first load. Results come back through
 * onDataLoaded, onLoadMoreEmpty and onLoadMoreFailure, which fill the adapter and end the refresh
 * or footer animation. An EventBus event tagged TAG_ORDER_ALL carries a search keyword to the view
 * model. Tapping a row opens the order detail route with that row's id.
 */
package com.telrotro.user.ui.order.fragment.order_all_data;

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
import com.telrotro.user.databinding.FragmentOrderAllBinding;
import com.telrotro.user.ui.order.OrderListActivity;
import com.telrotro.user.ui.order.adapter.provider.ProviderOrderAllAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OrderAllFragment extends MvvmLazyFragment<FragmentOrderAllBinding, OrderAllViewModel> implements IOrderAllView {
    /**
     * Event code accepted by handleEvent; the event's Params.str is taken as the search keyword.
     */
    public static final int TAG_ORDER_ALL = 100130;
    /**
     * Static, so one value is shared by every instance; newInstance sets it and onDestroy clears
     * it.
     */
    private static OrderListActivity mActivity;
    private ProviderOrderAllAdapter adapter;

    public static Fragment newInstance(OrderListActivity activity) {
        mActivity = activity;
        return new OrderAllFragment();
    }

    @Override
    public void onLoadMoreFailure(String error) {
        // Ends the footer animation as failed, leaving the rows already loaded in place.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Puts the footer into its no-more-data state, so pulling up no longer requests another
        // page.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_all;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected OrderAllViewModel getViewModel() {
        // Scopes the view model to this fragment, so it outlives configuration changes of the
        // fragment's view.
        return ViewModelProviders.of(this).get(OrderAllViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        viewModel.refresh();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // The adapter and the model exist only after this point, because initView runs on first
        // visibility and not at creation.
        super.onFragmentFirstVisible();
        initView();
    }

    private void initView() {
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(getContext()));

        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // Load-more fires only once the list fills the screen, so a short first page does not
        // immediately request page two.
        viewDataBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A pull also posts TAG_ORDER_LIST with empty Params, then reloads this tab; the
            // model's refresh sends no search name, so the list returns to all orders.
            EventBusUtils.sendEvent(new Event<>(OrderListActivity.TAG_ORDER_LIST, new Params()));

            viewModel.refresh();
        });

        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());

        adapter = new ProviderOrderAllAdapter(R.layout.item_order_view);
        viewDataBinding.rvDiscoverView.setAdapter(adapter);

        setLoadSir(viewDataBinding.refreshLayout);
        // The loading state is shown before initModel, so it is already up when the first result
        // arrives.
        showLoading();
        // initModel creates the model, registers the view model as its listener and calls
        // getCacheDataAndLoad to start the first load.
        viewModel.initModel();

        // Must run after the adapter is created, since it installs the adapter's click listener.
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume. Before initModel has run, the view model's own null check on
        // its model turns this into a no-op.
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
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Unchecked cast: the adapter's data list must be an ArrayList of order entries for
            // this to succeed.
            ArrayList<OrderListBean.DataBeanX.DataBean> list = (ArrayList<OrderListBean.DataBeanX.DataBean>) adapter.getData();

            Params params = new Params();
            params.id = list.get(position).getId();
            params.path = "/users/order_deatil";
            ArouterUtils.goParamsAc(params);
        });
    }

    @Override
    public void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh) {
        // A null list returns before either branch, so neither the refresh nor the load-more
        // animation is finished here.
        if (data == null) {
            return;
        }
        Log.d("<-- 200 ", "SearchNetwork: 全部刷新   " +data);

        // A refresh or search replaces all rows, while load-more appends them; each ends its own
        // animation as a success.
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
        // The log reads getData().str before the code is checked, so every Event<Params> delivered
        // here needs non-null data.
        Log.d("<-- 200 ", "SearchNetwork: 接收EventBus消息 "+event.getData().str );
        if (event.getCode() == TAG_ORDER_ALL) {
            Params params = event.getData();

            // Asks for page one of the keyword's results; the rows arrive later through
            // onDataLoaded as a refresh that replaces the list.
            viewModel.searchNetWorks(params.str);

            adapter.notifyDataSetChanged();
        }
    }
}
