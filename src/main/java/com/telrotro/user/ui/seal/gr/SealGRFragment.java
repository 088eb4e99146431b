/*
 * Shows the user's personal seals in a two-column pull-to-refresh grid whose last cell opens the
 * signature screen, and lets the user set a seal as default or delete it. The grid is built the
 * first time the page becomes visible; SealGRViewModel then loads the list and returns it through
 * onDataLoadFinish. Set-default and delete requests return through onNetWorkCallback, which
 * reloads the list on success. A pull to refresh, the retry button and an event carrying
 * SealsActivity.TAG_WRITE_NAME also reload, so a signature uploaded on the signature screen
 * appears here.
 */
package com.telrotro.user.ui.seal.gr;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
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
import com.telrotro.user.databinding.FragmentSealGrBinding;
import com.telrotro.user.ui.seal.SealsActivity;
import com.telrotro.user.ui.seal.bean.SealItemBean;
import com.telrotro.user.ui.seal.gr.adapter.ProviderSealAdapter;
import com.telrotro.user.ui.seal.gr.gr_data.ISealGRView;
import com.telrotro.user.ui.seal.gr.gr_data.SealGRViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SealGRFragment extends MvvmLazyFragment<FragmentSealGrBinding, SealGRViewModel> implements ISealGRView {

    private ProviderSealAdapter adapter;

    /**
     * Dialogs and navigation in this fragment use the activity it is attached to.
     */
    public static Fragment newInstance(SealsActivity activity) {
        return new SealGRFragment();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seal_gr;
    }

    @Override
    protected SealGRViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is kept across
        // configuration changes and not shared with the activity.
        return ViewModelProviders.of(this).get(SealGRViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        Toast.makeText(getContext(), "点击重新加载", Toast.LENGTH_LONG).show();
        viewModel.tryToRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Event<Params> event) {
        Log.d("XXXXXXXXXXXXXXXXXX", "handleEvent: "+event.getCode());

        // Events with any other code are ignored.
        if (event.getCode() == SealsActivity.TAG_WRITE_NAME) {
            viewModel.tryToRefresh();
        }

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Building the grid here delays the first load until the page is first shown.
        ininView();
    }

    private void ininView() {

        viewDataBinding.rvDiscoverView.setHasFixedSize(true);
        // Two columns; the adapter is given the same manager.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        viewDataBinding.rvDiscoverView.setLayoutManager(manager);
        adapter = new ProviderSealAdapter(manager);
        viewDataBinding.rvDiscoverView.setAdapter(adapter);
        viewDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.tryToRefresh());
        setLoadSir(viewDataBinding.refreshLayout);
        // The loading state lasts until onDataLoadFinish calls showContent.
        showLoading();
        viewModel.initModel();


    }

    @Override
    public void onDataLoadFinish(ArrayList<BaseCustomViewModel> data, boolean fromCache) {
        // SmartRefreshLayout's finishRefresh(false) ends the pull as failed when the data came
        // from cache, and true ends it as successful for network data.
        if (fromCache) {
            viewDataBinding.refreshLayout.finishRefresh(false);
        } else {
            viewDataBinding.refreshLayout.finishRefresh(true);
        }
        // A load that finishes before ininView has created the adapter is dropped and the loading
        // state stays.
        if (adapter == null) return;
        adapter.setNewData(data);
        showContent();


        // 最后一项为添加入口，其余项弹出设为默认/删除选项
        adapter.setOnItemClickListener((adapter, view, position) -> {

            // The listener is set again on each load and captures that load's list, so positions
            // are checked against current data: with 3 items, position 2 adds and positions 0 and
            // 1 open the options.
            if (position == data.size() - 1) {
                itemAdd();

            } else {
                defAndDel(data, position);

            }

        });

        // Also closes the dialog opened in defAndDel, since a successful set or delete leads back
        // here through tryToRefresh.
        DialogUtils.dismissLoadingDialog();
    }

    @Override
    public void onNetWorkCallback(BaseCustomViewModel networkResponse) {
        CommonBean response = (CommonBean) networkResponse;
        // Code 200 shows the message and reloads the list; any other code closes the loading
        // dialog and shows the server's message.
        if (response.getCode() == 200){
            ToastUtil.show(getContext(), response.getMessage());
            viewModel.tryToRefresh();
        } else {
            DialogUtils.dismissLoadingDialog();
            ToastUtil.show(getContext(), response.getMessage());
        }


    }


    private void defAndDel(ArrayList<BaseCustomViewModel> data, int position) {
        // Every position but the last is cast to SealsBean; the last position has already gone to
        // itemAdd.
        SealItemBean.DataBean.SealsBean bean = (SealItemBean.DataBean.SealsBean) data.get(position);

        String[] options = {"设为默认", "确认删除"};

        // getActivity is cast to SealsActivity, so this works only while the fragment sits in that
        // activity.
        DialogUtils.showListDialog((SealsActivity) getActivity(), options, (adapterView, view, index, id) -> {

            // index 0 and 1 follow the order of options: set as default, then delete.
            if (index == 0) {
                DialogUtils.showLoadingDialog(getActivity());
                viewModel.defNetWork(bean.getSealId());

            } else {
                //默认印章不能删除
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

    private void itemAdd() {
        // greenChannel skips ARouter interceptors for this route, and navigation with a request
        // code starts the screen for a result delivered to the host activity's onActivityResult.
        ARouter.getInstance().build("/users/write_name")
                .greenChannel()
                .navigation(getActivity(), SealsActivity.TAG_WRITE_NAME);

    }


}
