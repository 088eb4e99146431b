/*
 * Shows a two-column grid of seals with pull-to-refresh and a loading and error state, built when
 * the fragment first becomes visible. Tapping the last tile offers the two add routes. Tapping any
 * other tile offers set-default or delete, which show a loading dialog and call the view model. A
 * 200 reply to either request reloads the list, and the reload's onDataLoadFinish closes the
 * dialog; the list is also reloaded when a TAG_SEAL_TEMPLATE event arrives on the main thread.
 */
package com.telrotro.user.ui.seal.qy;

import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.bean.Params;
import com.telrotro.base.eventbus.BindEventBus;
import com.telrotro.base.eventbus.Event;
import com.telrotro.base.fragment.MvvmLazyFragment;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.bean.CommonBean;
import com.telrotro.common.utils.DialogUtils;
import com.telrotro.user.R;
import com.telrotro.user.databinding.FragmentSealQyBinding;
import com.telrotro.user.ui.seal.SealsActivity;
import com.telrotro.user.ui.seal.bean.SealItemBean;
import com.telrotro.user.ui.seal.qy.adapter.ProviderSealAdapter;
import com.telrotro.user.ui.seal.qy.qy_data.ISealQYView;
import com.telrotro.user.ui.seal.qy.qy_data.SealQYViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SealQYFragment extends MvvmLazyFragment<FragmentSealQyBinding, SealQYViewModel> implements ISealQYView {

    private ProviderSealAdapter adapter;
    /**
     * The activity this fragment is attached to hosts the list and loading dialogs.
     */
    public static SealQYFragment newInstance(SealsActivity activity) {
        return new SealQYFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seal_qy;
    }

    @Override
    protected SealQYViewModel getViewModel() {
        return ViewModelProviders.of(this).get(SealQYViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        Toast.makeText(getContext(), "点击重新加载", Toast.LENGTH_LONG).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Event<Params> event) {
        if (event.getCode() == SealsActivity.TAG_SEAL_TEMPLATE) {
            viewModel.tryToRefresh();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        ininView();
    }

    private void ininView() {
        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        // The adapter receives this same manager instance, so the adapter can only be built after
        // it.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        viewDataBinding.rvDiscoverView.setLayoutManager(manager);
        adapter = new ProviderSealAdapter(manager);
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.tryToRefresh());
        setLoadSir(viewDataBinding.refreshLayout);
        // The loading state is shown and the model is created last, once the adapter exists, so
        // the first result has an adapter to fill.
        showLoading();
        viewModel.initModel();

    }

    @Override
    public void onDataLoadFinish(ArrayList<BaseCustomViewModel> data, boolean fromCache) {
        // Cached data closes the refresh header as unsuccessful, fresh data as successful.
        if (fromCache) {
            viewDataBinding.refreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.refreshLayout.finishRefresh(true);
        }

        // Guards against a result that arrives before ininView has built the adapter.
        if (adapter == null) {
            return;
        }

        adapter.setNewData(data);
        showContent();

        // Closes a loading dialog left open by a set-default or delete request that succeeded and
        // triggered this reload.
        DialogUtils.dismissLoadingDialog();

        // The listener is replaced on each load and captures this load's list, so positions are
        // checked against the list now in the adapter. The last position is the add tile: with
        // four items, position 3 opens the add menu.
        adapter.setOnItemClickListener((adapter, view, position) -> {

            if (position == data.size() - 1) {
                itemUp();
            } else {
                defAndDel(data, position);
            }
        });
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onNetWorkCallback(BaseCustomViewModel data) {
        CommonBean commonBean = (CommonBean) data;
        // Code 200 shows the message and reloads; the loading dialog closes when that reload
        // finishes. Any other code closes it here and shows the server's message.
        if (commonBean.getCode() == 200) {
            ToastUtil.show(getContext(), commonBean.getMessage());
            viewModel.tryToRefresh();
        } else {
            DialogUtils.dismissLoadingDialog();
            ToastUtil.show(getContext(), commonBean.getMessage());
        }
    }

    /**
     * 设为默认和删除
     */
    private void defAndDel(ArrayList<BaseCustomViewModel> data, int position) {
        // The cast assumes every tile except the last is a seal record.
        SealItemBean.DataBean.SealsBean bean = (SealItemBean.DataBean.SealsBean) data.get(position);
        String[] options = {"设为默认", "确认删除"};
        DialogUtils.showListDialog((SealsActivity) getActivity(), options, (dialog, itemView, which, text) -> {
            if (which == 0) {
                DialogUtils.showLoadingDialog(getActivity());
                viewModel.defNetWork(bean.getSealId());
            } else {
                // A default seal is refused locally with a toast, without a request or a loading
                // dialog.
                if (bean.isDefaultFlag()) {
                    ToastUtil.show(getContext(), "默认印章不能删除");
                } else {
                    DialogUtils.showLoadingDialog(getActivity());
                    viewModel.delNetWork(bean.getSealId());
                }
            }
            return true;
        });
    }

    /**
     * item 点击事件
     */
    private void itemUp() {
        //启动添加 Activity
        String[] options = {"添加模板印章", "添加自定义印章"};
        DialogUtils.showListDialog((SealsActivity) getActivity(), options, (baseDialog, itemView, position, text) -> {
            if (position == 0) {
                //加载模板数据
                ARouter.getInstance().build("/users/seal_template").greenChannel().navigation();

            } else {

                //加载 DIY数据
                ARouter.getInstance().build("/users/seal_DIY").greenChannel().navigation();
            }
            return true;
        });
    }
}
