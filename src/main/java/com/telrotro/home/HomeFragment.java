/*
 * Home screen fragment that builds its page lazily, the first time it becomes visible. At that
 * point it wires the title bar's message and search taps and sets up a vertical list backed by
 * ProviderHomeAdapter under a pull-to-refresh layout, then shows the loading state and asks
 * HomeViewModel to load. The view model answers through onDataLoadFinish, which ends the refresh
 * and puts the new items into the adapter. initModel runs only at the end of initView, after
 * adapter exists, because onDataLoadFinish uses it. The unread badge in the title bar is re-read
 * from stored data on every resume and on a matching EventBus event.
 */
package com.telrotro.home;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.eventbus.BindEventBus;
import com.telrotro.base.eventbus.Event;
import com.telrotro.base.fragment.MvvmLazyFragment;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.home.adapter.ProviderHomeAdapter;
import com.telrotro.home.databinding.FragmentHomeBinding;
import com.telrotro.home.home_data.HomeViewModel;
import com.telrotro.home.home_data.IHomeView;
import com.telrotro.network.storage.MmkvHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomeFragment extends MvvmLazyFragment<FragmentHomeBinding, HomeViewModel> implements IHomeView {
    private ProviderHomeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {
        // Retrying from the error page takes the same path as pull-to-refresh, so its result also
        // arrives in onDataLoadFinish.
        viewModel.tryToRefresh();
        Toast.makeText(getContext(), "点击重新加载", Toast.LENGTH_LONG).show();
    }

    @Override
    protected HomeViewModel getViewModel() {
        // The view model is scoped to this fragment, so it outlives configuration changes but
        // isn't shared with the hosting activity.
        return ViewModelProviders.of(this).get(HomeViewModel.class);
    }

    @Override
    public void onDataLoadFinish(ArrayList<BaseCustomViewModel> data, boolean loadFailed) {
        // The flag only marks the refresh animation as failed or successful; the adapter receives
        // the passed list in both cases.
        if (loadFailed) {
            viewDataBinding.refreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.refreshLayout.finishRefresh(true);
        }
        adapter.setNewData(data);
        showContent();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Views and the first load are set up here, on first visibility, rather than when the view
        // is created.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored unread count on each resume, so the badge follows changes made while
        // another screen was showing.
        setUnRead();
    }

    private void initView() {
        // Opens the conversation route through goActivity, which uses the login-checking helper;
        // it navigates only when ChickUtils.isFastClick returns true.
        viewDataBinding.inTitle.ivMes.setOnClickListener(v -> {
            if (ChickUtils.isFastClick()) {
                this.goActivity("/message/conversation");
            }

        });

        viewDataBinding.inTitle.llSearch.setOnClickListener(v -> {
            if (ChickUtils.isFastClick()) {
                // Search opens the service search route with isService set to false.
                Params params = new Params();
                params.isService = false;
                params.path = "/sever/service_search";
                ArouterUtils.goParamsAc(params);
            }
        });
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProviderHomeAdapter();
        // The footer is added once, before the adapter is attached to the list.
        adapter.addFooterView(getFooterView());
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.tryToRefresh();
        });
        // Only pull-down refresh is enabled; the list has no paging.
        viewDataBinding.refreshLayout.setEnableLoadMore(false);
        setLoadSir(viewDataBinding.refreshLayout);
        // The loading state is shown before initModel starts the request, so the first
        // onDataLoadFinish leads from loading to content.
        showLoading();
        viewModel.initModel();
        setUnRead();
    }

    private void setUnRead() {
        // A missing key yields -1; a count of 0 or less hides the badge. For example, 3 shows it
        // and -1 hides it.
        int unreadCount = MmkvHelper.getInstance().getMmkv().decodeInt("unread_key", -1);
        Log.d("XXXXXXXXXXXXXXXXXX", "设置红点 = " + unreadCount);
        if (unreadCount > 0) {
            viewDataBinding.inTitle.tvUnNum.setVisibility(View.VISIBLE);
        } else {
            viewDataBinding.inTitle.tvUnNum.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Event<Params> event) {
        Log.d("XXXXXXXXXXXXXXXXXX", "handleEvent: home" + event.getCode());
        // Only event code 1001011 is handled, and it re-reads the unread count; every other code
        // is ignored.
        switch (event.getCode()) {
            case 1001011:
                setUnRead();
                break;
        }
    }

    /**
     * Builds Params carrying only the path and hands them to goISLoginAc with this fragment's
     * context.
     */
    public void goActivity(String path) {
        Params params = new Params();
        params.path = path;
        ArouterUtils.goISLoginAc(getContext(), params);
    }

    private View getFooterView(){
        // The RecyclerView is passed as parent for layout params, with attachToRoot false, because
        // the adapter attaches the footer itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.home_item_foote_view, viewDataBinding.rvDiscoverView, false);
    }
}
