/*
 * Adds lazy visibility tracking to the binding and view-model setup used by the base activity.
 * Three flags drive it. isViewCreated makes setUserVisibleHint wait until the view exists.
 * currentVisibleState records the last state dispatched, so each change is sent once.
 * mIsFirstVisible limits onFragmentFirstVisible to once per view. onDestroyView resets all three,
 * so a fragment whose view is rebuilt gets onFragmentFirstVisible again.
 */
package com.telrotro.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telrotro.base.activity.IBaseView;
import com.telrotro.base.eventbus.BindEventBus;
import com.telrotro.base.eventbus.EventBusUtils;
import com.telrotro.base.loadsir.LoadStateLayout;
import com.telrotro.base.viewmodel.IMvvmBaseViewModel;

/**
 * A tab of a ViewPager (BEHAVIOR_SET_USER_VISIBLE_HINT) that builds itself the first time it is
 * seen: onFragmentFirstVisible() once, then onFragmentResume()/onFragmentPause() each time it is
 * shown or hidden (tab switch, or its activity resumed or paused).
 */
public abstract class MvvmLazyFragment<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends Fragment implements IBaseView {
    protected V viewDataBinding;
    protected VM viewModel;
    private LoadStateLayout mLoadStateLayout;

    private boolean isViewCreated = false;
    private boolean currentVisibleState = false;
    private boolean mIsFirstVisible = true;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    protected abstract VM getViewModel();

    protected abstract void onRetryBtnClick();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false: the fragment manager adds the returned holder to container
        // itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The binding's root sits in a holder of its own, so setLoadSir can wrap it too.
        FrameLayout holder = new FrameLayout(inflater.getContext());
        holder.addView(viewDataBinding.getRoot());
        return holder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.attachUi(this);
        }
        if (getBindingVariable() > 0) {
            viewDataBinding.setVariable(getBindingVariable(), viewModel);
            viewDataBinding.executePendingBindings();
        }
        // Registered per view, matching the unregister in onDestroyView.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
        isViewCreated = true;
        // A hint that arrives before the view exists is only stored; this check catches a tab that
        // is already visible when its view is created.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isViewCreated) {
            // Only changes are dispatched: a repeated true or false hint is ignored.
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the first display, which onViewCreated handles. Example: the tab is
        // shown, then the activity pauses, so onPause dispatches false. When the activity resumes,
        // currentVisibleState is false and the hint is true, so true is dispatched again.
        if (!mIsFirstVisible && !isHidden() && !currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a visible tab is paused; a tab off screen was already paused by
        // setUserVisibleHint(false).
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        mIsFirstVisible = true;
        currentVisibleState = false;
        // The wrapper belonged to the destroyed view, so the show methods do nothing until
        // setLoadSir is called again.
        mLoadStateLayout = null;
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
        if (viewModel != null && viewModel.isUiAttach()) {
            viewModel.detachUi();
        }
    }

    /**
     * The state is set before the callbacks run, so a callback that reaches onResume() again
     * does not dispatch twice.
     */
    private void dispatchUserVisibleHint(boolean visible) {
        currentVisibleState = visible;
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }

    /**
     * Empty by default; subclasses override only the hooks they need.
     */
    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentResume() {
    }

    protected void onFragmentPause() {
    }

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
