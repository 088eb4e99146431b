/*
 * A compound row view with a left icon, a text and a right icon, inflated from a layout and set up
 * from XML attributes. The three-argument constructor does all the work, and the other two pass it
 * null attributes and a zero style. Taps on the inner item container go to the listener set
 * through setOnItemClick.
 */
package com.telrotro.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrotro.user.R;

public class UserItemView extends LinearLayout {

    private ImageView iv_icon_left;
    private TextView tv_content;
    private ImageView iv_icon_right;
    private LinearLayout userItem;

    private onItemClick mClick;

    public UserItemView(Context context) {
        this(context, null);
    }

    public UserItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lauout_user_item, this);
        iv_icon_left = findViewById(R.id.iv_icon_left);
        tv_content = findViewById(R.id.tv_content);
        iv_icon_right = findViewById(R.id.iv_icon_right);
        userItem = findViewById(R.id.user_item);
        // The index loop below visits only the attributes actually given in XML, so any that are
        // left out keep what the layout sets.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.telrotro.common.R.styleable.UserItemView
                , defStyleAttr, 0);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == com.telrotro.common.R.styleable.UserItemView_text) {
                tv_content.setText(typedArray.getString(attr));
            } else if (attr == com.telrotro.common.R.styleable.UserItemView_leftDrawble) {
                // This falls back to 0 when the value is not a resource reference.
                int icon = typedArray.getResourceId(attr, 0);
                iv_icon_left.setImageResource(icon);
            } else if (attr == com.telrotro.common.R.styleable.UserItemView_rightDrawable) {
                int icon = typedArray.getResourceId(attr, 0);
                iv_icon_right.setImageResource(icon);
            } else if (attr == com.telrotro.common.R.styleable.UserItemView_leftDrawble_visibility) {
                // The value goes straight to setVisibility, so it must be a View constant such as
                // 0 (VISIBLE) or 8 (GONE). GONE is only the fallback.
                int visibility = typedArray.getInt(attr, View.GONE);
                iv_icon_left.setVisibility(visibility);
            }
        }
        // This comes after the last read, because the TypedArray must not be used once recycled.
        typedArray.recycle();
        userItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before any listener is set are ignored.
                if (mClick != null) {
                    mClick.itemClick();
                }
            }
        });
    }

    /**
     * This replaces any earlier listener, and passing null stops taps being forwarded.
     */
    public void setOnItemClick(onItemClick mClick) {
        this.mClick = mClick;
    }

    /**
     * Callback run when the item container is tapped.
     */
    public interface onItemClick {

        void itemClick();
    }

}
