/*
 * A TextSwitcher that cycles through a list of strings on a timer, sliding each new line in from
 * below while the old one leaves upward. The content list, the current index and the started flag
 * are shared by setContentList, start and the posted runnable. The attach and detach callbacks
 * remove the pending tick and post it again, so the timer runs only while the view is in a window.
 * The runnable reads the list on every tick, so the content can be replaced while the view is
 * running.
 */
package com.telrotro.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.telrotro.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 垂直滚动的跑马灯（头条），每隔几秒向上切换到下一条
 */
public class CustomerMarqueeView extends TextSwitcher {

    private static final long INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private final List<String> contentList = new ArrayList<>();
    private int currentIndex = 0;
    private boolean isStarted = false;

    private final Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            // With zero or one item the text stays the same, but the runnable still reschedules
            // itself. The index wraps: with three items, index 2 goes to 0.
            if (contentList.size() > 1) {
                currentIndex = (currentIndex + 1) % contentList.size();
                setText(contentList.get(currentIndex));
            }
            postDelayed(this, INTERVAL);
        }
    };

    public CustomerMarqueeView(Context context) {
        this(context, null);
    }

    public CustomerMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(getResources().getColor(R.color.grey_33));
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return textView;
        });
        // Y values are fractions of the view's own height: the incoming text starts one height
        // below and moves to 0, and the outgoing text moves from 0 to one height above.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 设置内容，从第一条开始显示
     */
    public void setContentList(List<String> list) {
        contentList.clear();
        contentList.addAll(list);
        currentIndex = 0;
        if (!contentList.isEmpty()) {
            // setCurrentText changes the text without running the animations, so the first item
            // appears at once; the timer is not restarted here.
            setCurrentText(contentList.get(0));
        }
    }

    /**
     * 开始滚动；重复调用只保留一个计时
     */
    public void start() {
        isStarted = true;
        // Removing the runnable first leaves a single pending tick even after repeated calls.
        removeCallbacks(flipRunnable);
        postDelayed(flipRunnable, INTERVAL);
    }

    /**
     * 当前显示的是第几条
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if start was called, because detaching removed the pending tick.
        if (isStarted) {
            removeCallbacks(flipRunnable);
            postDelayed(flipRunnable, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(flipRunnable);
    }
}
