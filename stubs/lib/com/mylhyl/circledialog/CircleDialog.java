/*
 * Stand-in for CircleDialog (com.mylhyl.circledialog): a Builder that collects a title, a message,
 * a list of items and a positive and a negative button, each with its params (colours, heights),
 * and shows them as a DialogFragment (BaseCircleDialog). A tap on an item passes its index to the
 * listener and closes the dialog when the listener answers true; a button calls its listener, if
 * any, and closes the dialog.
 */
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;

/**
 * Collects a dialog's title, message, items and buttons in a Builder and shows them as a
 * DialogFragment under the tag circleDialog; unlike the library's Builder, whose setItems accepts
 * an Object holding either an array or a list, this one takes only a String array.
 */
public final class CircleDialog {

    private CircleDialog() {
    }

    public static class Builder {
        /** 0 to 1: part of the screen's width; above 1: pixels. */
        float width = 0.8f;
        /** Corner radius in pixels; below 0 a default of 12dp. */
        int radius = -1;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        final DialogParams dialogParams = new DialogParams();
        TitleParams titleParams;
        TextParams textParams;
        ItemsParams itemsParams;
        String[] items;
        OnLvItemClickListener itemListener;
        ButtonParams positiveParams;
        ButtonParams negativeParams;

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setTitle(String title) {
            newTitleParams().text = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            newTitleParams().textColor = color;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(newTitleParams());
            return this;
        }

        public Builder setText(String text) {
            newTextParams().text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            newTextParams().textColor = color;
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(newTextParams());
            return this;
        }

        public Builder setItems(String[] items, OnLvItemClickListener listener) {
            newItemsParams();
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public Builder configItems(ConfigItems config) {
            config.onConfig(newItemsParams());
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            newPositiveParams().text = text;
            positiveParams.listener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(newPositiveParams());
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            newNegativeParams().text = text;
            negativeParams.listener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(newNegativeParams());
            return this;
        }

        public Builder configDialog(ConfigDialog config) {
            config.onConfig(dialogParams);
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            BaseCircleDialog dialog = BaseCircleDialog.newInstance(this);
            dialog.show(manager, "circleDialog");
            return dialog;
        }

        private TitleParams newTitleParams() {
            if (titleParams == null) {
                titleParams = new TitleParams();
            }
            return titleParams;
        }

        private TextParams newTextParams() {
            if (textParams == null) {
                textParams = new TextParams();
            }
            return textParams;
        }

        private ItemsParams newItemsParams() {
            if (itemsParams == null) {
                itemsParams = new ItemsParams();
            }
            return itemsParams;
        }

        private ButtonParams newPositiveParams() {
            if (positiveParams == null) {
                positiveParams = new ButtonParams();
            }
            return positiveParams;
        }

        private ButtonParams newNegativeParams() {
            if (negativeParams == null) {
                negativeParams = new ButtonParams();
            }
            return negativeParams;
        }
    }
}
