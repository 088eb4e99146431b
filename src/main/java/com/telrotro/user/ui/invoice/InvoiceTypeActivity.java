/*
 * Shows invoice order lists in two tabs over a ViewPager. onCreate adapts the screen density, then
 * initView wires the tabs, the pager and the adapter before initData fills the adapter with two
 * list fragments for types 1 and 2. Selecting a tab moves the pager and records its index. The
 * record button closes this screen and routes to the invoice record list behind a login check.
 * There is no view model: getViewModel returns null and the binding variable is 0.
 */
package com.telrotro.user.ui.invoice;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivityInvoiceTypeBinding;
import com.telrotro.user.ui.invoice.adapter.InvoiceTypePageAdapter;
import com.telrotro.user.ui.invoice.fragment.invoice_order_list_data.InvoiceOrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 开票列表分类
 */
public class InvoiceTypeActivity extends MvvmBaseActivity<ActivityInvoiceTypeBinding, IMvvmBaseViewModel> {

    private InvoiceTypePageAdapter adapter;
    /**
     * Index of the last selected tab, written by tabLayoutListener.
     */
    private int tabPosition = 0;

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_type;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 以iphone6为基准适配安卓屏幕其他机型正常
        ScreenAutoAdapter.match(this, 375);
        initView();
        initData();
    }

    private void initView() {
        // Tabs are built from the adapter's page titles, and the page listener moves the tab
        // indicator when the user swipes.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.vpInvoicePage);
        viewDataBinding.vpInvoicePage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewDataBinding.tabLayout));
        // A limit of 3 is more than the two pages, so both list fragments stay alive while the
        // user switches tabs.
        viewDataBinding.vpInvoicePage.setOffscreenPageLimit(3);
        // 监听
        viewDataBinding.tabLayout.addOnTabSelectedListener(tabLayoutListener);
        // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT mode.
        adapter = new InvoiceTypePageAdapter(getSupportFragmentManager(), 0);
        viewDataBinding.vpInvoicePage.setAdapter(adapter);

        /*开票记录*/
        viewDataBinding.tvInvoiceRecord.setOnClickListener(v -> {
            // Navigation only runs when ChickUtils.isFastClick returns true.
            if (ChickUtils.isFastClick()) {
                // The screen is finished first, so going back from the record list does not return
                // here.
                finish();
                Params params = new Params();
                params.path = "/users/invoice_record_list";
                //登录拦截
                ArouterUtils.goISLoginSMAc(params);
            }
        });
    }

    private void initData() {
        // 初始化设置适配器
        List<Fragment> list = new ArrayList<>();
        // List order must match the tabs: position 0 is type 1 and position 1 is type 2.
        list.add(InvoiceOrderListFragment.newInstance(this, 1));
        list.add(InvoiceOrderListFragment.newInstance(this, 2));
        adapter.setData(list);
    }

    /**
     * 监听
     */
    TabLayout.BaseOnTabSelectedListener tabLayoutListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The listener is a field initializer, so it already exists when initView registers
            // it; selecting tab 1 shows pager page 1, the type 2 list.
            tabPosition = tab.getPosition();
            viewDataBinding.vpInvoicePage.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
}
