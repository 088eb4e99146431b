/*
 * Swaps a page view for a FrameLayout wrapper at the same index and with the same layout params,
 * so the surrounding layout is unchanged, and the view then fills the wrapper. At most one state
 * view exists at a time: each show call removes the previous one. A state view covers the content
 * while the content is made invisible.
 */
package com.telrotro.base.loadsir;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telrotro.base.R;

/**
 * Takes a page's view in its parent and shows over it one of the load states: loading, empty
 * or failure (a tap on the last two retries), or the view itself.
 */
public class LoadStateLayout extends FrameLayout {
    private final View content;
    private final View.OnClickListener retry;
    private View stateView;

    private LoadStateLayout(View content, View.OnClickListener retry) {
        super(content.getContext());
        this.content = content;
        this.retry = retry;
    }

    public static LoadStateLayout wrap(View content, View.OnClickListener retry) {
        // content must already have a parent, whose slot the wrapper takes.
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);
        LoadStateLayout layout = new LoadStateLayout(content, retry);
        layout.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(layout, index, params);
        return layout;
    }

    public void showContent() {
        removeStateView();
        content.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        showState(R.layout.base_layout_loading);
    }

    public void showEmpty() {
        showState(R.layout.base_layout_empty).setOnClickListener(retry);
    }

    public void showFailure(String message) {
        View view = showState(R.layout.base_layout_failure);
        // A null or empty message keeps the failure layout's own text.
        if (!TextUtils.isEmpty(message)) {
            ((TextView) view.findViewById(R.id.base_tv_failure)).setText(message);
        }
        view.setOnClickListener(retry);
    }

    private View showState(int layoutId) {
        removeStateView();
        stateView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        // INVISIBLE keeps the content's layout in place while the state view covers it.
        content.setVisibility(View.INVISIBLE);
        addView(stateView);
        return stateView;
    }

    private void removeStateView() {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
    }
}
