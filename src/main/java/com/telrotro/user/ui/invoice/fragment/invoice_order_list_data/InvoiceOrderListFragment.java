/*
 * Lists the orders of one invoice type for one company so the user can check some and start an
 * invoice for them. On first visibility it fetches the company list, picks the first company and
 * has the view model build a paging model; pull-to-refresh and load-more then go through the view
 * model, and results come back in onDataLoaded or as empty or failure states. Item clicks and
 * select-all keep three values in step: the comma-joined ids of checked orders, their total as
 * text and the summary label. The submit button hands those ids, the company id and the total to a
 * route chosen by the order type.
 */
package com.telrotro.user.ui.invoice.fragment.invoice_order_list_data;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.fragment.MvvmLazyFragment;
import com.telrotro.base.utils.GsonUtils;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.utils.ArouterUtils;
import com.telrotro.common.utils.ChickUtils;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.bean.InvoiceCompanyListBean;
import com.telrotro.user.bean.InvoiceOrderListBean;
import com.telrotro.user.databinding.FragmentInvoiceOrderListBinding;
import com.telrotro.user.ui.invoice.InvoiceTypeActivity;
import com.telrotro.user.ui.invoice.adapter.provider.ProviderOrderInvoiceOrderListAdapter;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class InvoiceOrderListFragment extends MvvmLazyFragment<FragmentInvoiceOrderListBinding, InvoiceOrderListViewModel>
    implements IInvoiceOrderListView {
    /**
     * This page's type, from the arguments newInstance gives it. The activity is static and shared
     * by every instance; each newInstance call overwrites it for all of them.
     */
    private int orderType;
    private static InvoiceTypeActivity mActivity;
    private ProviderOrderInvoiceOrderListAdapter adapter;
    /**
     * Select-all state; setChickAll flips it before acting, so setting it true and then calling
     * setChickAll ends with every check cleared.
     */
    private boolean isChickAll = false;
    /**
     * Comma-joined ids of checked orders, or empty when none is checked; the submit button refuses
     * to go on while it is empty.
     */
    private String orderIds;
    private Disposable disposable;
    private InvoiceCompanyListBean companyListBean;
    /**
     * Zero until the company list is parsed; every list request sends it.
     */
    private int company_id;
    /**
     * Two-decimal total of the checked orders. A clearing call to setChickAll leaves it unchanged.
     */
    private String allMoneyStr;


    /**
     * Keeps the type in the arguments, so a page restored by the system keeps its own.
     */
    public static Fragment newInstance(InvoiceTypeActivity activity, int type) {
        mActivity = activity;
        Bundle args = new Bundle();
        args.putInt("type", type);
        Fragment fragment = new InvoiceOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLoadMoreFailure(String msg) {
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invoice_order_list;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected InvoiceOrderListViewModel getViewModel() {
        // Scoped to this fragment, so each page of the pager has its own view model and paging
        // model.
        return ViewModelProviders.of(this).get(InvoiceOrderListViewModel.class);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Lazy start: views and requests are set up only when the page is first shown, not when it
        // is created.
        initView();

    }

    @Override
    protected void onRetryBtnClick() {

    }

    private void initView() {
        orderType = getArguments().getInt("type");
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Load-more is disabled while the rows do not fill the screen.
        viewDataBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The reloaded rows arrive unchecked: clear the checks, ids and totals first.
            isChickAll = true;
            setChickAll();
            // Reloads the first page for the current type and company.
            viewModel.refresh(orderType,company_id);
        });
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore(orderType,company_id));
        adapter = new ProviderOrderInvoiceOrderListAdapter(mActivity,R.layout.item_invoice_order_view);
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        setLoadSir(viewDataBinding.refreshLayout);
        // The loading state stays until the company request ends in either content or empty.
        showLoading();


        // The order list cannot load before this finishes, since the paging model is built only
        // once a company id is known.
        getCompanyList();

        initEvent();
    }

    //获取公司名称
    private void getCompanyList() {
        disposable = EasyHttp.get("https://app.example/v1/my/order_company")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor()) //打印log
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // A failed company request leaves the page empty, and no order request is
                        // made.
                        showEmpty();
                    }

                    @Override
                    public void onSuccess(String s) {
                        parseJson(s);
                    }
                });
    }

    private void parseJson(String s) {
        // The response must carry code 200 and at least one company. For example, companies A with
        // id 5 and B with id 7 give company_id 5, the label shows A, and orders for id 5 start
        // loading.
        companyListBean = GsonUtils.fromLocalJson(s, InvoiceCompanyListBean.class);
        if (companyListBean.getCode() != 200) {
            showEmpty();
            return;
        }
        // Content is shown before the size check, and an empty company list then switches back to
        // the empty state.
        showContent();
        if (companyListBean.getData().size() == 0){
            showEmpty();
            return;
        }
        String companyName = companyListBean.getData().get(0).getName();
        company_id = companyListBean.getData().get(0).getCompany_id();
        viewDataBinding.tvCompany.setText("开票主体： "+companyName);
        // Builds a new paging model; each call starts from the first page.
        viewModel.initModel(orderType,company_id);
    }

    @Override
    public void onDataLoaded(List<BaseCustomViewModel> viewModelList, boolean isRefresh) {
        // A null list changes nothing, including the refresh indicators.
        if (viewModelList == null) {
            return;
        }

        Log.d("<-- 200 ", "SearchNetwork: 全部刷新   " + viewModelList);

        // A refresh replaces every row and ends the pull indicator; otherwise rows are appended
        // and the load-more footer ends.
        if (isRefresh) {
            adapter.setNewData(viewModelList);
            showContent();
            viewDataBinding.refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(viewModelList);
            showContent();
            viewDataBinding.refreshLayout.finishLoadMore(true);
        }
    }

    private void initEvent() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Assumes every loaded row is an order bean.
            ArrayList<InvoiceOrderListBean.DataBeanX.DataBean> data = (ArrayList<InvoiceOrderListBean.DataBeanX.DataBean>) adapter.getData();
            boolean chick = !data.get(position).isChick();
            data.get(position).setChick(chick);
            adapter.notifyDataSetChanged();

            // Unchecking any order clears the select-all state; checking every order one by one
            // does not set it.
            if (!chick){
                isChickAll = false;
                viewDataBinding.imgChickAll.setBackground(mActivity.getResources().getDrawable(R.drawable.icon_xy_no));
            }

            //计算总金额，统计订单数量
            float allMoney = 0.00F;
            String ids = "";
            int size =0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChick()){
                    size++;
                    allMoney = allMoney+Float.parseFloat(data.get(i).getPay_price());

                    ids = ids+data.get(i).getId()+",";
                }
            }

            if (size != 0){
                // Drops the trailing comma, so the example gives "3,8".
                orderIds = ids.substring(0,ids.length()-1);
            }else {
                orderIds = "";
            }

            DecimalFormat format = new DecimalFormat("0.00");
            // Formats with two decimals, so 42.5 becomes "42.50".
            allMoneyStr = format.format(allMoney);
            viewDataBinding.tvAllData.setText("共"+size+"个订单，"+allMoneyStr+"元");


        });

        //全选
        viewDataBinding.imgChickAll.setOnClickListener(view -> {
            setChickAll();
        });
        viewDataBinding.tvChickAll.setOnClickListener(view -> {
            setChickAll();
        });

        //选择开票主体
        viewDataBinding.llLayCompany.setOnClickListener(view -> {
            invoiceCompany();
        });

        //立即开票
        viewDataBinding.tvOk.setOnClickListener(view -> {
            // The body runs only when ChickUtils.isFastClick() returns true.
            if (ChickUtils.isFastClick()){
               // A non-empty orderIds means allMoneyStr was set in the same pass, so the amount
               // sent matches the ids.
               if(TextUtils.isEmpty(orderIds)){
                   ToastUtil.show(mActivity,"请选择您要开具发票的订单");
                   return;
               }

                Params params = new Params();
                // The parameters carry the ids, the chosen company and the total text to the next
                // screen.
                params.idStr = orderIds;
                params.id = company_id;
                params.money = allMoneyStr;

                // Type 1 takes one header path; any other type takes the other.
                if (orderType == 1){
                    params.path = "/users/invoice_header_gr";
                }else {
                    params.path = "/users/invoice_header_qy";
                }

                ArouterUtils.goParamsAc(params);

            }
        });
    }

    /**
     * Covers only the orders loaded so far; pages loaded later arrive unchecked. Called when
     * checked, it clears every check, the ids and the totals.
     */
    private void setChickAll() {
        // Flipping first means one call checks everything when the state was off and clears
        // everything when it was on.
        isChickAll = !isChickAll;
        viewDataBinding.imgChickAll.setBackground(
            isChickAll ? mActivity.getResources().getDrawable(R.drawable.icon_xy_ok) : mActivity.getResources().getDrawable(R.drawable.icon_xy_no));

        List<BaseCustomViewModel> data = adapter.getData();
        float allMoney = 0.00F;
        String ids = "";
        // Sums and collects every loaded row, then sets each row's flag. For example, rows priced
        // "10", "20" and "5.5" with ids 1, 2 and 3 give "1,2,3" and "35.50".
        for (int i = 0; i < data.size(); i++) {
            Log.d("XXXXXXX------------", "setChickAll: "+i);
            InvoiceOrderListBean.DataBeanX.DataBean bean = (InvoiceOrderListBean.DataBeanX.DataBean) data.get(i);
            allMoney = allMoney+Float.parseFloat(bean.getPay_price());

            ids = ids+bean.getId()+",";

            bean.setChick(isChickAll);
        }
        adapter.notifyDataSetChanged();


        if (isChickAll){
            DecimalFormat format = new DecimalFormat("0.00");
            // With no rows, ids stays empty and is not cut, so orderIds becomes empty.
            orderIds = data.size() > 0 ? ids.substring(0,ids.length()-1) : "";
            allMoneyStr = format.format(allMoney);
            viewDataBinding.tvAllData.setText("共"+data.size()+"个订单，"+allMoneyStr+"元");
        }else {
            // Clearing resets the ids and the label to zero orders.
            orderIds = "";
            viewDataBinding.tvAllData.setText("共"+0+"个订单，"+"0.00"+"元");
        }

    }

    private void invoiceCompany() {
        // Does nothing until the company list has been parsed.
        if (companyListBean == null) {
            return;
        }
        List<InvoiceCompanyListBean.DataBean> data = companyListBean.getData();
        String[] companyNames = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            companyNames[i] = data.get(i).getName();
        }
        DialogUtils.showListDialog(mActivity, companyNames, (parent, view, position, id) -> {
            // Picking a company clears all checks and totals, then builds a new paging model for
            // that company.
            company_id = data.get(position).getCompany_id();
            String name = data.get(position).getName();
            viewDataBinding.tvCompany.setText("开票主体： "+name);
            isChickAll = true;
            setChickAll();
            viewModel.initModel(orderType,company_id);
            return true;
        });
    }

}
