/*
 * Keeps the activity's content view above the soft keyboard. A global layout listener compares the
 * visible window height with the root height and resizes the content child to match.
 */
package com.telrotro.message.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全面屏/沉浸式下软键盘弹出时，把内容高度缩到可见区域，使输入框不被遮挡
 */
public class SoftKeyboardFixerForFullscreen {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // No reference is kept. The listener registered in the constructor holds the instance for
        // as long as the view tree keeps it.
        new SoftKeyboardFixerForFullscreen(activity);
    }

    private SoftKeyboardFixerForFullscreen(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect visibleFrame = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(visibleFrame);
        int usableHeightNow = visibleFrame.bottom - visibleFrame.top;
        // usableHeightPrevious starts at 0, so the first layout always passes. After that, only
        // height changes cause a relayout.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // 高度差超过四分之一屏认为键盘弹出
            frameLayoutParams.height = usableHeightSansKeyboard - usableHeightNow > usableHeightSansKeyboard / 4
                    ? usableHeightNow : FrameLayout.LayoutParams.MATCH_PARENT;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
