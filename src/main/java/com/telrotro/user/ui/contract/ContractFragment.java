/*
 * Shows one page of contracts in a refreshable list, loading through ContractViewModel and
 * receiving results through the IContractView callbacks. The contract type is a static field
 * shared by every instance, written by newInstance and setType. It is read when the view is built
 * and on each refresh, load-more and resume, so each request uses whichever type was stored last.
 * Tapping an item shows a toast, downloads through the adapter, or fetches a signing link and
 * opens it through ArouterUtils with the web view path.
 */
package com.telrotro.user.ui.contract;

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
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.network.EasyHttp;
import com.telrotro.network.callback.SimpleCallBack;
import com.telrotro.network.exception.ApiException;
import com.telrotro.user.R;
import com.telrotro.user.bean.ContractListBean;
import com.telrotro.user.bean.SignContractBean;
import com.telrotro.user.databinding.FragmentContractListBinding;
import com.telrotro.user.ui.contract.adapter.ProviderContractListAdapter;
import com.telrotro.user.ui.contract.contract_data.ContractViewModel;
import com.telrotro.user.ui.contract.contract_data.IContractView;
import com.zhpan.idea.net.interceptor.LoggingInterceptor;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:合同列表FM
 */
public class ContractFragment extends MvvmLazyFragment<FragmentContractListBinding, ContractViewModel> implements IContractView {

    /**
     * Type codes passed to the view model. The names follow tab order, not value order, so the
     * third constant is 5 and the fourth is 3.
     */
    public static int CONTRACT_ONE = 1;
    public static int CONTRACT_TWO = 2;
    public static int CONTRACT_THREE = 5;
    public static int CONTRACT_FOUR = 3;
    private Disposable disposable;
    /**
     * Static, so one activity reference is shared by all instances and replaced by each
     * newInstance call; it is handed to the adapter in initView.
     */
    private static ContractListActivity mActivity;
    private ProviderContractListAdapter adapter;
    /**
     * Static type shared by all instances, starting at 1 until newInstance or setType writes it.
     */
    private static int mType = 1;

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * Stores both arguments in static fields and returns a fresh fragment with no arguments, so
     * the latest call decides the activity and type every instance sees.
     */
    public static Fragment newInstance(ContractListActivity contractListActivity, int type) {
        mActivity = contractListActivity;
        mType = type;
        return new ContractFragment();
    }

    public static void setType(int type) {
        ContractFragment.mType = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract_list;
    }

    @Override
    protected ContractViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ContractViewModel.class);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
    }

    private void initView() {

        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        viewDataBinding.rvDiscoverView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        viewDataBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Refresh and load-more read mType at the moment of the gesture, not the value used when
        // the page was built.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            viewModel.refresh(mType);
        });

        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            viewModel.loadMore(mType);
        });

        // The adapter receives the type once, at build time, while later requests read the static
        // field again.
        adapter = new ProviderContractListAdapter(mActivity, R.layout.item_contract_view, mType);
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        setLoadSir(viewDataBinding.refreshLayout);
        // The loading state stays over the refresh layout until onDataLoaded calls showContent.
        showLoading();
        viewModel.initNetWork(mType);
        initEvent();

    }

    @Override
    public void onLoadMoreEmpty() {
        // Ends load-more and marks that no more pages exist.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Reloads on each resume, using the type stored at that moment.
        viewModel.initNetWork(mType);
    }

    @Override
    public void onDataLoaded(List<BaseCustomViewModel> data, boolean isRefresh) {
        // Null data is ignored, leaving the list, the loading view and any refresh or load-more
        // spinner as they are.
        if (data == null) {
            return;
        }
        // A refresh replaces the list and a page load appends to it; each path ends its own
        // spinner as successful.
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

    @Override
    public void onLoadMoreFailure(String msg) {
        // Only ends the load-more spinner as failed; msg is not shown.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    private void initEvent() {
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The cast requires the adapter to hold only DataBean items.
            ArrayList<ContractListBean.DataBeanX.DataBean> arrayList = (ArrayList<ContractListBean.DataBeanX.DataBean>) quickAdapter.getData();
            // Status 3 items only show a toast. A signed contract (status 2) is downloaded and
            // previewed; every other status requests a signing link by item id.
            if (arrayList.get(position).getStatus() == 3) {
                ToastUtil.show(getContext(),"签署过期，不可查看");
            } else if (arrayList.get(position).getStatus() == 2) {
                adapter.dowNetWork(arrayList.get(position).getId());
            } else {
                signNetWork(arrayList.get(position).getId());
            }
        });
    }

    /**
     * Requests a signing link for the contract id, with request logging. On code 200 the short URL
     * and the web view path go to ArouterUtils; errors only close the dialog.
     */
    private void signNetWork(int id) {
        DialogUtils.showLoadingDialog(getContext());

        disposable = EasyHttp.get("https://app.service.example/v1/my/signcontract/" + id)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(new LoggingInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DialogUtils.dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(String json) {
                        DialogUtils.dismissLoadingDialog();
                        Log.d("XXXXXXXXXXXXXXXXXXXXX", "json: " + json);
                        SignContractBean signContractBean = GsonUtils.fromLocalJson(json, SignContractBean.class);
                        if (signContractBean.getCode() == 200) {
                            Params params = new Params();
                            params.url = signContractBean.getData().getShortUrl();
                            params.path = "/main/webViews";
                            ArouterUtils.goParamsISLoginAc(getContext(), params);
                        }
                    }
                });

    }

    @Override
    protected void onRetryBtnClick() {
    }
}
