/*
 * Stand-in for CircleDialog's BaseCircleDialog: the DialogFragment that shows what a
 * CircleDialog.Builder collected. Recreated by the system without its Builder (after a restart of
 * the activity), it closes itself.
 */
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.params.ButtonParams;

public class BaseCircleDialog extends DialogFragment {
    private static final int LINE_COLOR = 0xFFE5E5E5;
    private CircleDialog.Builder builder;

    static BaseCircleDialog newInstance(CircleDialog.Builder builder) {
        BaseCircleDialog dialog = new BaseCircleDialog();
        dialog.builder = builder;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            setShowsDialog(false);
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        setCancelable(builder.cancelable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (builder == null) {
            return null;
        }
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout card = card(context);
        root.addView(card);

        if (builder.titleParams != null && builder.titleParams.text != null) {
            TextView title = new TextView(context);
            title.setText(builder.titleParams.text);
            title.setTextColor(builder.titleParams.textColor);
            title.setBackgroundColor(builder.titleParams.backgroundColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(16), dp(18), dp(16), dp(8));
            card.addView(title, matchWrap());
        }
        if (builder.textParams != null && builder.textParams.text != null) {
            TextView text = new TextView(context);
            text.setText(builder.textParams.text);
            text.setTextColor(builder.textParams.textColor);
            text.setBackgroundColor(builder.textParams.backgroundColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(Gravity.CENTER);
            text.setPadding(dp(20), dp(12), dp(20), dp(16));
            text.setMinHeight(builder.textParams.height);
            card.addView(text, matchWrap());
        }
        if (builder.items != null) {
            card.addView(itemList(context), matchWrap());
            if (builder.negativeParams != null || builder.positiveParams != null) {
                // An action sheet: its buttons sit on a card of their own below the items.
                card = card(context);
                LinearLayout.LayoutParams params = matchWrap();
                params.topMargin = dp(8);
                root.addView(card, params);
            }
        }
        addButtons(context, card, builder.items == null);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || builder == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int width = builder.width > 1 ? (int) builder.width : (int) (screenWidth * builder.width);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = width;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = builder.dialogParams.gravity;
        window.setAttributes(attributes);
    }

    private LinearLayout card(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(builder.radius < 0 ? dp(12) : builder.radius);
        card.setBackground(background);
        card.setClipToOutline(true);
        return card;
    }

    private ListView itemList(Context context) {
        ListView list = new ListView(context);
        list.setBackgroundColor(builder.itemsParams.backgroundColor);
        list.setDivider(new ColorDrawable(LINE_COLOR));
        list.setDividerHeight(builder.itemsParams.dividerHeight);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return builder.items.length;
            }

            @Override
            public Object getItem(int position) {
                return builder.items[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
                item.setText(builder.items[position]);
                item.setTextColor(builder.itemsParams.textColor);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setGravity(Gravity.CENTER);
                item.setMinHeight(dp(50));
                item.setBackground(pressable(builder.itemsParams.backgroundColor, builder.itemsParams.backgroundColorPress));
                return item;
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (builder.itemListener == null || builder.itemListener.onItemClick(parent, view, position, id)) {
                dismissAllowingStateLoss();
            }
        });
        return list;
    }

    private void addButtons(Context context, LinearLayout card, boolean lineAbove) {
        if (builder.negativeParams == null && builder.positiveParams == null) {
            return;
        }
        if (lineAbove) {
            View line = new View(context);
            line.setBackgroundColor(LINE_COLOR);
            card.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        card.addView(row, matchWrap());
        if (builder.negativeParams != null) {
            row.addView(button(context, builder.negativeParams), new LinearLayout.LayoutParams(0, dp(50), 1));
        }
        if (builder.negativeParams != null && builder.positiveParams != null) {
            View line = new View(context);
            line.setBackgroundColor(LINE_COLOR);
            row.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (builder.positiveParams != null) {
            row.addView(button(context, builder.positiveParams), new LinearLayout.LayoutParams(0, dp(50), 1));
        }
    }

    private TextView button(Context context, ButtonParams params) {
        TextView button = new TextView(context);
        button.setText(params.text);
        button.setTextColor(params.textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setBackground(pressable(params.backgroundColor, params.backgroundColorPress));
        button.setOnClickListener(v -> {
            if (params.listener != null) {
                params.listener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        return button;
    }

    private StateListDrawable pressable(int color, int pressedColor) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        states.addState(new int[]{}, new ColorDrawable(color));
        return states;
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
