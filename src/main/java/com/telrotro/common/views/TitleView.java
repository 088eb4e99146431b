/*
 * A title bar view with a center title, two text-and-image slots on each side, and a close image.
 * The constructor inflates its layout into itself, looks up the child views, applies any XML
 * attributes that were set, and then attaches click listeners. Those listeners read the callback
 * fields only when a click happens. The public setters change text, size, color and images after
 * construction, and the callback setters fill the fields the listeners read. The context passed in
 * must be an Activity, because the constructor casts it.
 */
package com.telrotro.common.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrotro.common.R;

public class TitleView extends LinearLayout {

    /**
     * Set by initView from the inflated layout. Each is null until then, and stays null if its id
     * is missing from layout_title_view.
     */
    private TextView tv_title, tv_left1, tv_left2, tv_right1, tv_right2;
    private ImageView iv_right1, iv_right2, iv_left1, iv_left2, iv_finish;
    /**
     * Shared fallback for all four side slots; each slot uses it only when its own callback field
     * is null.
     */
    private onViewClick mClick;
    private onLeft1Click mLeft1Click;
    private onLeft2Click mLeft2Click;
    private onRight1Click mRight1Click;
    private onRight2Click mRight2Click;
    /**
     * When null, the close image finishes the Activity captured in the constructor instead.
     */
    private onFinishClick mFinishClick;

    /**
     * One listener for all four side slots. A slot's text and image both call the same method, so
     * a caller cannot tell which of the two was tapped.
     */
    public interface onViewClick {
        void left1Click();

        void left2Click();

        void right1Click();

        void right2Click();

    }

    public interface onLeft1Click {
        void left1Click();
    }

    public interface onLeft2Click {
        void left2Click();
    }

    public interface onRight1Click {
        void right1Click();
    }

    public interface onRight2Click {
        void right2Click();
    }

    public interface onFinishClick{
        void finishClick();
    }

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters. Inflating must come before initView so findViewById can find the
     * children, and initView must come before the attribute loop, which writes through those
     * fields. The cast throws ClassCastException for any context that is not an Activity.
     */
    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Activity act = (Activity) context;
        LayoutInflater.from(context).inflate(R.layout.layout_title_view, this);
        initView();
        // defStyleRes is 0, so defaults come only from the defStyleAttr theme attribute or from
        // the layout itself.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView, defStyleAttr, 0);
        int indexCount = typedArray.getIndexCount();
        // getIndexCount counts only the attributes that have values, so any attribute left unset
        // is skipped and the inflated layout's own value for it stays.
        for (int index = 0; index < indexCount; index++) {
            int attr = typedArray.getIndex(index);
            if (attr == R.styleable.TitlebarView_leftTextColor1) {
                tv_left1.setTextColor(typedArray.getColor(attr, Color.BLACK));
            } else if (attr == R.styleable.TitlebarView_leftTextColor2) {
                tv_left2.setTextColor(typedArray.getColor(attr, Color.BLACK));
            } else if (attr == R.styleable.TitlebarView_leftText1) {
                tv_left1.setText(typedArray.getString(attr));
            } else if (attr == R.styleable.TitlebarView_leftText2) {
                tv_left2.setText(typedArray.getString(attr));
            } else if (attr == R.styleable.TitlebarView_leftDrawble1) {
                iv_left1.setImageResource(typedArray.getResourceId(attr, 0));
            } else if (attr == R.styleable.TitlebarView_leftDrawble2) {
                iv_left2.setImageResource(typedArray.getResourceId(attr, 0));
            } else if (attr == R.styleable.TitlebarView_rightTextColor1) {
                tv_right1.setTextColor(typedArray.getColor(attr, Color.BLACK));
            } else if (attr == R.styleable.TitlebarView_rightTextColor2) {
                tv_right2.setTextColor(typedArray.getColor(attr, Color.BLACK));
            } else if (attr == R.styleable.TitlebarView_rightText1) {
                tv_right1.setText(typedArray.getString(attr));
            } else if (attr == R.styleable.TitlebarView_rightText2) {
                tv_right2.setText(typedArray.getString(attr));
            } else if (attr == R.styleable.TitlebarView_rightDrawable1) {
                iv_right1.setImageResource(typedArray.getResourceId(attr, 0));
            } else if (attr == R.styleable.TitlebarView_rightDrawable2) {
                iv_right2.setImageResource(typedArray.getResourceId(attr, 0));
            } else if (attr == R.styleable.TitlebarView_centerTitle) {
                tv_title.setText(typedArray.getString(attr));
            } else if (attr == R.styleable.TitlebarView_leftDrawble1_visibility) {
                // The raw int goes straight to setVisibility, so the attribute's values must match
                // View.VISIBLE (0), INVISIBLE (4) or GONE (8).
                iv_left1.setVisibility(typedArray.getInt(attr, View.GONE));
            } else if (attr == R.styleable.TitlebarView_rightDrawable1_visibility) {
                iv_right1.setVisibility(typedArray.getInt(attr, View.GONE));
            } else if (attr == R.styleable.TitlebarView_leftDrawble2_visibility) {
                iv_left2.setVisibility(typedArray.getInt(attr, View.GONE));
            } else if (attr == R.styleable.TitlebarView_rightDrawable2_visibility) {
                iv_right2.setVisibility(typedArray.getInt(attr, View.GONE));
            } else if (attr == R.styleable.TitlebarView_finish_visibility) {//关闭
                iv_finish.setVisibility(typedArray.getInt(attr, View.GONE));
            } else if (attr == R.styleable.TitlebarView_centerTitle_visibility) {
                tv_title.setVisibility(typedArray.getInt(attr, View.GONE));
            }
        }
        // The TypedArray goes back to the pool here and must not be read after this point.
        typedArray.recycle();
        // Listeners read the callback fields at click time, so a callback can be set after
        // construction. A side button without its own callback goes to the setOnViewClick one;
        // with neither, the click does nothing.
        tv_left1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLeft1Click != null) mLeft1Click.left1Click();
                else if (mClick != null) mClick.left1Click();
            }
        });
        // The second left slot routes the same way as the first, but to left2Click.
        tv_left2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLeft2Click != null) mLeft2Click.left2Click();
                else if (mClick != null) mClick.left2Click();
            }
        });
        // The image listeners repeat their text twins, so tapping either half of a slot gives the
        // same result.
        iv_left1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLeft1Click != null) mLeft1Click.left1Click();
                else if (mClick != null) mClick.left1Click();
            }
        });
        iv_left2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mLeft2Click != null) mLeft2Click.left2Click();
                else if (mClick != null) mClick.left2Click();
            }
        });
        tv_right1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRight1Click != null) mRight1Click.right1Click();
                else if (mClick != null) mClick.right1Click();
            }
        });
        tv_right2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRight2Click != null) mRight2Click.right2Click();
                else if (mClick != null) mClick.right2Click();
            }
        });
        iv_right1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRight1Click != null) mRight1Click.right1Click();
                else if (mClick != null) mClick.right1Click();
            }
        });
        iv_right2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRight2Click != null) mRight2Click.right2Click();
                else if (mClick != null) mClick.right2Click();
            }
        });

        // Goes to the setOnFinishClick callback, or else closes the Activity captured at
        // construction.
        iv_finish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // act is the effectively final local from the constructor, so this listener keeps
                // a reference to that Activity for as long as it lives.
                if (mFinishClick != null) mFinishClick.finishClick();
                else act.finish();
            }
        });
    }

    /**
     * The ids must exist in R.layout.layout_title_view. Otherwise the field stays null, and the
     * text setters and attribute loop, which do not null-check, would throw.
     */
    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        iv_finish = findViewById(R.id.iv_finish);
        iv_left1 = findViewById(R.id.iv_left1);
        iv_left2 = findViewById(R.id.iv_left2);
        iv_right2 = findViewById(R.id.iv_right2);
        iv_right1 = findViewById(R.id.iv_right1);
        tv_left1 = findViewById(R.id.tv_left1);
        tv_left2 = findViewById(R.id.tv_left2);
        tv_right2 = findViewById(R.id.tv_right2);
        tv_right1 = findViewById(R.id.tv_right1);
    }

    /**
     * Null or empty strings are ignored, so this method cannot clear the title; any earlier text
     * stays.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    /**
     * The size is in sp. For example, 18 becomes 18sp and is then scaled by the user's font-size
     * setting.
     */
    public void setTitleSize(int textSize) {
        if (tv_title != null)
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Like setTitle, this ignores null or empty text, so the earlier label stays.
     */
    public void setLeft1Text(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_left1.setText(title);
        }
    }

    public void setLeft2Text(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_left2.setText(title);
        }
    }

    public void setLeft1TextSize(int textSize) {
        if (tv_left1 != null)
            tv_left1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setLeft2TextSize(int textSize) {
        if (tv_left2 != null)
            tv_left2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Takes a packed ARGB color value, such as Color.RED, not a color resource id.
     */
    public void setLeft1TextColor(int color) {
        if (tv_left1 != null) tv_left1.setTextColor(color);
    }

    public void setLeft2TextColor(int color) {
        if (tv_left2 != null) tv_left2.setTextColor(color);
    }

    /**
     * Takes a drawable resource id.
     */
    public void setLeft1Drawable(int resId) {
        if (iv_left1 != null) iv_left1.setImageResource(resId);
    }

    public void setLeft2Drawable(int resId) {
        if (iv_left2 != null) iv_left2.setImageResource(resId);
    }

    /**
     * Null or empty text leaves the current label in place.
     */
    public void setRight1Text(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_right1.setText(title);
        }
    }

    public void setRight2Text(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_right2.setText(title);
        }
    }

    /**
     * The size is in sp, as in setTitleSize.
     */
    public void setRight1TextSize(int textSize) {
        if (tv_right1 != null)
            tv_right1.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setRight2TextSize(int textSize) {
        if (tv_right2 != null)
            tv_right2.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Takes a packed ARGB color value, not a resource id.
     */
    public void setRight1TextColor(int color) {
        if (tv_right1 != null) tv_right1.setTextColor(color);
    }

    public void setRight2TextColor(int color) {
        if (tv_right2 != null) tv_right2.setTextColor(color);
    }

    public void setRight1Drawable(int resId) {
        if (iv_right1 != null) iv_right1.setImageResource(resId);
    }

    public void setRight2Drawable(int resId) {
        if (iv_right2 != null) iv_right2.setImageResource(resId);
    }

    /**
     * This callback serves every side slot that has no callback of its own. Replacing it affects
     * all four slots at once.
     */
    public void setOnViewClick(onViewClick click) {
        this.mClick = click;
    }

    /**
     * Replaces any earlier callback. Passing null leaves clicks on the first left text and image
     * to the setOnViewClick callback, or to nothing without one.
     */
    public void setOnViewLeft1Click(onLeft1Click left1Click) {
        this.mLeft1Click = left1Click;
    }

    /**
     * Passing null hands clicks on the second left text and image back to the setOnViewClick
     * callback.
     */
    public void setOnViewLeft2Click(onLeft2Click left2Click) {
        this.mLeft2Click = left2Click;
    }

    /**
     * Replaces any earlier callback. Passing null leaves clicks on the first right text and image
     * to the setOnViewClick callback, or to nothing without one.
     */
    public void setOnViewRight1Click(onRight1Click right1Click) {
        this.mRight1Click = right1Click;
    }

    /**
     * Passing null hands clicks on the second right text and image back to the setOnViewClick
     * callback.
     */
    public void setOnViewRight2Click(onRight2Click right2Click) {
        this.mRight2Click = right2Click;
    }
    /**
     * Passing null restores the default, where the close image finishes the Activity.
     */
    public void setOnFinishClick(onFinishClick finishClick){
        this.mFinishClick = finishClick;
    }
}
