/*
 * Stand-in for LabelsView (com.donkingliang.labels): a ViewGroup of TextView labels laid out in
 * rows that wrap, with click and selection listeners. selectType (NONE, SINGLE,
 * SINGLE_IRREVOCABLY, MULTI), maxSelect, minSelect and the look of the labels can be set in XML
 * (attrs in values/stubs.xml); a selected label is drawn in the theme orange.
 */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrotro.hrproductyun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out text labels in wrapping rows and tracks which of them are selected; unlike the
 * library's LabelsView, it offers only setLabels for a list of strings, each string serving as its
 * label's data, and has neither the overload that takes any list with a LabelTextProvider nor
 * getters such as getSelectLabels, so code calling those will not compile against this stub.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {
    private static final int SELECT_NONE = 1;
    private static final int SELECT_SINGLE = 2;
    private static final int SELECT_SINGLE_IRREVOCABLY = 3;
    private static final int SELECT_MULTI = 4;

    private int selectType;
    private int maxSelect;
    private int minSelect;
    private ColorStateList textColor;
    private float textSize;
    private int backgroundRes;
    private int lineMargin;
    private int wordMargin;
    private final int paddingH;
    private final int paddingV;
    private final ArrayList<Integer> selects = new ArrayList<>();
    private OnLabelClickListener labelClickListener;
    private OnLabelSelectChangeListener labelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        selectType = a.getInt(R.styleable.LabelsView_selectType, SELECT_NONE);
        maxSelect = a.getInt(R.styleable.LabelsView_maxSelect, 0);
        minSelect = a.getInt(R.styleable.LabelsView_minSelect, 0);
        textColor = a.getColorStateList(R.styleable.LabelsView_labelTextColor);
        textSize = a.getDimension(R.styleable.LabelsView_labelTextSize, dp(14));
        backgroundRes = a.getResourceId(R.styleable.LabelsView_labelBackground, 0);
        lineMargin = a.getDimensionPixelSize(R.styleable.LabelsView_lineMargin, (int) dp(10));
        wordMargin = a.getDimensionPixelSize(R.styleable.LabelsView_wordMargin, (int) dp(10));
        a.recycle();
        if (textColor == null) {
            textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{0xFFFFFFFF, 0xFF333333});
        }
        paddingH = (int) dp(12);
        paddingV = (int) dp(6);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        selects.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTag(labels.get(i));
            label.setTextColor(textColor);
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            label.setPadding(paddingH, paddingV, paddingH, paddingV);
            label.setSingleLine();
            label.setBackground(labelBackground());
            label.setOnClickListener(this);
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private Drawable labelBackground() {
        if (backgroundRes != 0) {
            return getContext().getResources().getDrawable(backgroundRes, getContext().getTheme());
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, shape(0xFFFF7A1A));
        states.addState(new int[]{}, shape(0xFFF2F2F2));
        return states;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(dp(4));
        return shape;
    }

    /**
     * Selects the labels at these positions and no other (only the first one when a single label
     * may be selected, at most maxSelect of them). Does nothing when labels cannot be selected.
     */
    public void setSelects(int... positions) {
        if (selectType == SELECT_NONE) {
            return;
        }
        int limit = selectType == SELECT_MULTI ? maxSelect : 1;
        ArrayList<Integer> wanted = new ArrayList<>();
        for (int position : positions) {
            if (position >= 0 && position < getChildCount() && !wanted.contains(position)
                    && (limit <= 0 || wanted.size() < limit)) {
                wanted.add(position);
            }
        }
        for (Integer position : new ArrayList<>(selects)) {
            if (!wanted.contains(position)) {
                setLabelSelect(position, false);
            }
        }
        for (Integer position : wanted) {
            if (!selects.contains(position)) {
                setLabelSelect(position, true);
            }
        }
    }

    public int getMinSelect() {
        return minSelect;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        labelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        labelSelectChangeListener = listener;
    }

    private void setLabelSelect(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(select);
        if (select) {
            selects.add(position);
        } else {
            selects.remove(Integer.valueOf(position));
        }
        if (labelSelectChangeListener != null) {
            labelSelectChangeListener.onLabelSelectChange(label, label.getTag(), select, position);
        }
    }

    @Override
    public void onClick(View v) {
        TextView label = (TextView) v;
        int position = indexOfChild(v);
        if (selectType != SELECT_NONE) {
            if (label.isSelected()) {
                boolean keep = selectType == SELECT_SINGLE_IRREVOCABLY
                        || (selectType == SELECT_MULTI && selects.size() <= minSelect);
                if (!keep) {
                    setLabelSelect(position, false);
                }
            } else if (selectType == SELECT_MULTI) {
                if (maxSelect <= 0 || selects.size() < maxSelect) {
                    setLabelSelect(position, true);
                }
            } else {
                for (Integer selected : new ArrayList<>(selects)) {
                    setLabelSelect(selected, false);
                }
                setLabelSelect(position, true);
            }
        }
        if (labelClickListener != null) {
            labelClickListener.onLabelClick(label, label.getTag(), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int maxLine = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int widest = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (lineWidth > 0 && !unbounded && lineWidth + wordMargin + w > maxLine) {
                height += lineHeight + lineMargin;
                widest = Math.max(widest, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight;
        widest = Math.max(widest, lineWidth);
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + wordMargin;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
