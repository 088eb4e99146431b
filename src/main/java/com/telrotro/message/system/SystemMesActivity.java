/*
 * Shows the system-notification list in a reversed RecyclerView and clears the app's notifications
 * and badge on create and on every resume. Data comes from SystemMesViewModel through the
 * ISystemMesView callbacks: a first page replaces the adapter's items and a later page is
 * appended. Later pages are fetched by pulling the refresh header, and each pull increments page
 * before asking the view model for it. The page counter is shared by the initial load, the refresh
 * listener and onRestart, which resets it to 1 and reloads.
 */
package com.telrotro.message.system;

import android.app.NotificationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.DateTimeUtils;
import com.telrotro.message.R;
import com.telrotro.message.bean.SystemListBean;
import com.telrotro.message.databinding.ActivitySystemMesBinding;
import com.telrotro.message.system.adapter.ProviderSystemMesAdapter;
import com.telrotro.message.system.system_data.ISystemMesView;
import com.telrotro.message.system.system_data.SystemMesViewModel;
import com.telrotro.network.storage.MmkvHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 系统消息
 */
public class SystemMesActivity extends MvvmBaseActivity<ActivitySystemMesBinding, SystemMesViewModel>
        implements ISystemMesView {


    private String TAG = "SYSTEM_MES------------";

    private ProviderSystemMesAdapter adapter;
    private Disposable disposable;
    /**
     * The page number last requested; it starts at 1.
     */
    private int page = 1;
    private long timeQ;

    @Override
    protected SystemMesViewModel getViewModel() {
        return ViewModelProviders.of(this).get(SystemMesViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_mes;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {
        // Requests page 1 directly; the page field keeps its current value.
        viewModel.init(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        initView();
        cancelAllNotification();
    }


    @Override
    protected void onResume() {
        super.onResume();
        cancelAllNotification();
    }


    /**
     * 清空所有通知和清空角标参数
     */
    private void cancelAllNotification() {
        // Zeroes the stored BADGE count, removes the launcher badge through ShortcutBadger, then
        // cancels every notification this app has shown.
        MmkvHelper.getInstance().getMmkv().encode("BADGE", 0);
        ShortcutBadger.removeCount(SystemMesActivity.this);
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back resets the counter and reloads page 1; when that data arrives as a first
        // page, onDataLoaded replaces the adapter's items.
        page = 1;
        viewModel.init(page);
        adapter.notifyDataSetChanged();
    }

    private void initView() {

        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // With reverse layout and stack from end, the first item sits at the bottom and the list
        // grows upward, toward the refresh header.
        layoutManager.setStackFromEnd(true);
        layoutManager.setReverseLayout(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(layoutManager);


        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setEnableLastTime(false); //禁用最后一次刷新时间现实
        viewDataBinding.refreshLayout.setRefreshHeader(classicsHeader);
        // Pre-increment means the first pull asks for page 2 and the next for page 3; the counter
        // moves on even when a request fails or comes back empty.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.loadMore(++page));

        adapter = new ProviderSystemMesAdapter(this, R.layout.item_system_mes_view);

        // The inflated null_view is added as a header row, so data rows start at adapter position
        // 1.
        adapter.addHeaderView(getHeaderView());

        viewDataBinding.rvDiscoverView.setAdapter(adapter);

        //使用LoadSir管理状态
        setLoadSir(viewDataBinding.refreshLayout);

        // The loading state stays until a callback arrives; onDataLoaded switches to content.
        showLoading();
        viewModel.init(page);
    }

    private View getHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.null_view, viewDataBinding.rvDiscoverView, false);
    }


    @Override
    public void onDataLoaded(ArrayList<BaseCustomViewModel> list, boolean isFirstPage) {
        // showContent runs even when list is null, and that case then leaves the adapter
        // unchanged.
        showContent();

        if (list == null) {
            return;
        }

        ArrayList<BaseCustomViewModel> beans = setMesTime(list);

        Log.d(TAG, "onDataLoaded: isFirstPage = " + isFirstPage);
        viewDataBinding.refreshLayout.finishRefresh(true);
        if (isFirstPage) {
            adapter.setNewData(beans);
        } else {
            adapter.addData(beans);
        }
    }

    /**
     * Each item is cast to SystemListBean's DataBean, so an item of any other type throws
     * ClassCastException.
     */
    private ArrayList<BaseCustomViewModel> setMesTime(List<BaseCustomViewModel> list) {
        ArrayList<BaseCustomViewModel> beans = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            SystemListBean.DataBeanX.DataBean dataBean = (SystemListBean.DataBeanX.DataBean) list.get(i);
            // The L suffix makes the product a long, so an int time such as 2,000,000 becomes
            // 2,000,000,000 without overflow before formatting.
            dataBean.setTimeStr(DateTimeUtils.format(dataBean.getTime() * 1000L, DateTimeUtils.FORMAT_LONG__EN));
            beans.add(dataBean);
        }
        return beans;
    }


    @Override
    public void onLoadMoreFailure(String message) {
        // A failed later page ends the pull-down with a failure result; the items already shown
        // stay.
        viewDataBinding.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Ends the pull-down after an empty later page.
        viewDataBinding.refreshLayout.finishRefresh(true);
    }


}
