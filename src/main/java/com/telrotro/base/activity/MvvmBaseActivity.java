/*
 * Ties a page's lifecycle to shared services: onCreate registers the page with AppManager and,
 * when the class carries @BindEventBus, with EventBus, and onDestroy undoes each of these.
 * Subclasses supply the layout, view model, binding variable id and retry action. The IBaseView
 * show methods do nothing until a subclass calls setLoadSir to wrap a view.
 */
package com.telrotro.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telrotro.base.base.AppManager;
import com.telrotro.base.eventbus.BindEventBus;
import com.telrotro.base.eventbus.EventBusUtils;
import com.telrotro.base.loadsir.LoadStateLayout;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;

/**
 * Base of the app's pages: fills the ARouter extras, binds getLayoutId() into viewDataBinding and
 * attaches the page to its view model before the subclass's onCreate code runs.
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends AppCompatActivity implements IBaseView {
    protected V viewDataBinding;
    protected VM viewModel;
    private LoadStateLayout mLoadStateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, so fields that ARouter fills are ready when getLayoutId
        // and getViewModel are called.
        ARouter.getInstance().inject(this);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.attachUi(this);
        }
        // Ids of 0 or less skip setVariable; executePendingBindings applies the value at once
        // instead of on the next frame.
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
            viewDataBinding.executePendingBindings();
        }
        AppManager.getInstance().addActivity(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
        // Detaches only a view model that is still attached.
        if (viewModel != null && viewModel.isUiAttach()) {
            viewModel.detachUi();
        }
    }

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    protected abstract int getBindingVariable();

    protected abstract void onRetryBtnClick();

    /**
     * view must already sit in a parent, because LoadStateLayout.wrap takes its place there.
     */
    protected void setLoadSir(View view) {
        mLoadStateLayout = LoadStateLayout.wrap(view, v -> onRetryBtnClick());
    }

    @Override
    public void showContent() {
        if (mLoadStateLayout != null) {
            mLoadStateLayout.showContent();
        }
    }

    @Override
    public void showLoading() {
        if (mLoadStateLayout != null) {
            mLoadStateLayout.showLoading();
        }
    }

    @Override
    public void showEmpty() {
        if (mLoadStateLayout != null) {
            mLoadStateLayout.showEmpty();
        }
    }

    @Override
    public void showFailure(String message) {
        if (mLoadStateLayout != null) {
            mLoadStateLayout.showFailure(message);
        }
    }
}
