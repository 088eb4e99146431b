/*
 * Shows the personal-center page. Tapping save asks MeViewModel to build and start its model. The
 * result comes back through onDataLoadFinish, which toasts the message of the first list entry.
 * The activity is the IMeView that the view model reports to.
 */
package com.telrotro.user.me;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.telrotro.base.activity.MvvmBaseActivity;
import com.telrotro.base.bean.BaseCustomViewModel;
import com.telrotro.base.utils.ToastUtil;
import com.telrotro.common.adapter.ScreenAutoAdapter;
import com.telrotro.common.bean.CommonBean;
import com.telrotro.user.R;
import com.telrotro.user.databinding.ActivityMeBinding;
import com.telrotro.user.me.data.IMeView;
import com.telrotro.user.me.data.MeViewModel;

import java.util.ArrayList;

/**
 * 个人中心
 */
public class MeActivity extends MvvmBaseActivity<ActivityMeBinding, MeViewModel> implements IMeView {


    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me;
    }

    @Override
    protected MeViewModel getViewModel() {
        // The view model comes from the activity-scoped provider, so the same instance survives
        // configuration changes.
        return ViewModelProviders.of(this).get(MeViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAutoAdapter.match(this,375);
        // 提交
        viewDataBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 提交
                viewModel.initModel();

            }
        });
    }

    @Override
    public void onDataLoadFinish(ArrayList<BaseCustomViewModel> list) {
        // The cast holds because MeModel.parseJson puts exactly one CommonBean in the list.
        ToastUtil.show(this, ((CommonBean) list.get(0)).getMessage());
    }
}
