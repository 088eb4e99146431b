/*
 * Hosts four ContractFragment pages in a ViewPager linked to a TabLayout. initData creates the
 * pages in tab order. The tab listener writes the matching type code into ContractFragment's
 * shared static type before switching pages, and that is how the visible page's next request picks
 * its type.
 */
package com.telrotro.user.ui.contract;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivityContractListBinding;
import com.telrotro.user.ui.contract.adapter.ContractFragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:合同列表
 */
public class ContractListActivity extends MvvmBaseActivity<ActivityContractListBinding, IMvvmBaseViewModel> {
    /*标签的当前页面*/
    private int tabPosition;
    private ContractFragmentPageAdapter adapter;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_list;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);   // 如果基于宽度适配，使用match方法

        // initView must run first, because initData calls setData on the adapter created there.
        initView();
        initData();
    }

    private void initView() {
        // With the extra page-change listener, swiping also selects the matching tab, so
        // onTabSelected runs and the shared type follows the visible page.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.vpSealPage);
        viewDataBinding.vpSealPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(viewDataBinding.tabLayout));
        //设置缓存页面个数
        viewDataBinding.vpSealPage.setOffscreenPageLimit(0);
        viewDataBinding.tabLayout.addOnTabSelectedListener(tabLayoutListener);
        /*ViewPager 设置适配器*/
        adapter = new ContractFragmentPageAdapter(getSupportFragmentManager(), 0);
        viewDataBinding.vpSealPage.setAdapter(adapter);
    }

    private void initData() {
        List<Fragment> list = new ArrayList<>();
        // List order must match tab positions 0 to 3 in onTabSelected. These four calls leave the
        // shared type at CONTRACT_FOUR, so it is set back to the first tab's.
        list.add(ContractFragment.newInstance(this,ContractFragment.CONTRACT_ONE));
        list.add(ContractFragment.newInstance(this,ContractFragment.CONTRACT_TWO));
        list.add(ContractFragment.newInstance(this,ContractFragment.CONTRACT_THREE));
        list.add(ContractFragment.newInstance(this,ContractFragment.CONTRACT_FOUR));
        ContractFragment.setType(ContractFragment.CONTRACT_ONE);

        // The pages reach the adapter only after the shared type has been reset to the first
        // tab's.
        adapter.setData(list);
    }
    /*标签监听器*/
    TabLayout.BaseOnTabSelectedListener tabLayoutListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // A position outside 0 to 3 leaves the type unchanged but still moves the pager to
            // that position.
            tabPosition = tab.getPosition();
            if (tabPosition == 0) {
                ContractFragment.setType(ContractFragment.CONTRACT_ONE);
            } else if (tabPosition == 1) {
                ContractFragment.setType(ContractFragment.CONTRACT_TWO);
            }else if (tabPosition == 2) {
                ContractFragment.setType(ContractFragment.CONTRACT_THREE);
            }else if (tabPosition == 3) {
                ContractFragment.setType(ContractFragment.CONTRACT_FOUR);
            }
            viewDataBinding.vpSealPage.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    protected void onRetryBtnClick() {
    }
}
