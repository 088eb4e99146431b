/*
 * Hosts the order list as three tabbed pages (all, placed, paid) in a ViewPager, under a search
 * bar. Whenever the selected tab or the search text changes, SearchNetwork posts an EventBus event
 * carrying the search string. The event's code is the one belonging to the fragment for the
 * current tab, so only that page reacts. An incoming TAG_ORDER_LIST event clears the search and
 * posts it again for the current tab.
 */
package com.telrotro.user.ui.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.Params;
import com.telrotro.base.eventbus.BindEventBus;
import com.telrotro.base.eventbus.Event;
import com.telrotro.base.eventbus.EventBusUtils;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivityOrderListBinding;
import com.telrotro.user.ui.order.adapter.OrderFragmentPageAdapter;
import com.telrotro.user.ui.order.fragment.order_all_data.OrderAllFragment;
import com.telrotro.user.ui.order.fragment.order_paid_data.OrderPaidFragment;
import com.telrotro.user.ui.order.fragment.order_placed_data.OrderPlacedFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class OrderListActivity extends MvvmBaseActivity<ActivityOrderListBinding, IMvvmBaseViewModel> {

    /**
     * Index of the selected tab. It matches the fragment order in initData: 0 all, 1 placed, 2
     * paid.
     */
    private int tabPosition = 0;
    /**
     * Current search text, kept so that switching tabs reapplies it to the new page.
     */
    public String searStr = "";

    TabLayout.BaseOnTabSelectedListener tabLayoutListener =
            new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Updates the position first, because SearchNetwork picks its target fragment
                    // from it. Then the pager is moved and the current search is resent.
                    tabPosition = tab.getPosition();
                    viewDataBinding.vpSealPage.setCurrentItem(tab.getPosition());
                    SearchNetwork(tabPosition, searStr);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };


    TextWatcher editSearchTextWatcher =
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit, including clearing, resends the search to the current tab. The
                    // clear button is visible only while text is present.
                    searStr = s.toString();
                    viewDataBinding.searchTitle.llSearchRem.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                    SearchNetwork(tabPosition, searStr);
                    Log.d("<-- 200 ", "afterTextChanged: 111111111");
                }
            };




    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this, 375);
        initView();
        initData();
    }

    private OrderFragmentPageAdapter adapter;

    private void initView() {
        // Tabs and pager are linked both ways, so swiping moves the tab indicator and tapping a
        // tab moves the pager.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.vpSealPage);
        viewDataBinding.vpSealPage.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(viewDataBinding.tabLayout));
        // With three pages and a limit of 3, every fragment stays alive, so each can keep
        // receiving its search events while off screen.
        viewDataBinding.vpSealPage.setOffscreenPageLimit(3);
        //增加标签点击事件
        viewDataBinding.tabLayout.addOnTabSelectedListener(tabLayoutListener);
        //初始化适配器
        adapter = new OrderFragmentPageAdapter(getSupportFragmentManager(), 0);
        viewDataBinding.vpSealPage.setAdapter(adapter);
        viewDataBinding.searchTitle.editSearch.addTextChangedListener(editSearchTextWatcher);
        viewDataBinding.searchTitle.ivFinish.setOnClickListener(v -> finish());
        // Setting the text to "" fires afterTextChanged, which hides this button and resends an
        // empty search.
        viewDataBinding.searchTitle.llSearchRem.setOnClickListener(v -> viewDataBinding.searchTitle.editSearch.setText(""));

    }

    private void initData() {
        List<Fragment> orderFragmentList = new ArrayList<>();
        orderFragmentList.add(OrderAllFragment.newInstance(this));
        orderFragmentList.add(OrderPlacedFragment.newInstance(this));
        orderFragmentList.add(OrderPaidFragment.newInstance(this));
        adapter.setData(orderFragmentList);
    }

    /**
     * Runs on the main thread, so it can touch the views. Clearing the field already sends an
     * empty search through the watcher before the explicit call sends it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Event<Params> event) {
        Log.d("XXXXXXXXXXXXXXXXXX", "handleEvent: " + event.getCode());
        if (event.getCode() == TAG_ORDER_LIST) {
            viewDataBinding.searchTitle.editSearch.setText("");
            searStr = "";
            SearchNetwork(tabPosition, "");
        }
    }

    /**
     * The only event code handleEvent acts on; events with any other code are logged and ignored.
     */
    public static final int TAG_ORDER_LIST = 10010;

    /**
     * Maps the tab index to that fragment's event code. An index outside 0 to 2 sends nothing.
     */
    private void SearchNetwork(int tabPosition, String searStr) {
        Log.d("<-- 200 ", "SearchNetwork: 发送数据");
        Params params = new Params();
        params.str = searStr;
        if (tabPosition == 0) {
            EventBusUtils.sendEvent(new Event<Params>(OrderAllFragment.TAG_ORDER_ALL, params));
        }
        if (tabPosition == 1) {
            EventBusUtils.sendEvent(new Event<Params>(OrderPlacedFragment.TAG_ORDER_PLACED, params));
        }
        if (tabPosition == 2) {
            EventBusUtils.sendEvent(new Event<Params>(OrderPaidFragment.TAG_ORDER_PAID, params));
        }
    }


}
