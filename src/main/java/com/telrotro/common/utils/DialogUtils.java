/*
 * Shows the app's CircleDialog pop-ups with one shared look: orange title and confirm text, grey
 * message and cancel text, and the nav_bg colour used both as background and as pressed colour, so
 * a button press shows no colour change. Each show method fills a new builder and shows it through
 * the activity's support FragmentManager, so an AppCompatActivity is required and the returned
 * dialog is not kept. Apart from those, one static LoadingDialog field ties showLoadingDialog and
 * dismissLoadingDialog together, and showImgMatisse starts the Matisse image picker, which returns
 * its result to the activity under the given request code.
 */
package com.telrotro.common.utils;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;
import com.telrotro.common.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * Holds only static methods and one static field; it is used without creating an instance.
 */
public class DialogUtils {

    /**
     * One shared loading dialog for the whole app. showLoadingDialog closes the one shown before
     * it, and dismissLoadingDialog clears the reference.
     */
    private static LoadingDialog dialog;

    /**
     * Shows the items as a bottom sheet as wide as the display in pixels, with square corners from
     * radius 0. Item taps go to the caller's listener, and the cancel button below the list is
     * given no listener of its own. Items and cancel share grey text on nav_bg, so the sheet reads
     * as one block.
     */
    public static void showListDialog(final AppCompatActivity activity, String[] items, OnLvItemClickListener listener) {
        new CircleDialog.Builder()
                .setWidth(activity.getWindow().getWindowManager().getDefaultDisplay().getWidth())
                .setRadius(0)
                .setItems(items, listener)
                .setNegative("取消", null)
                .configNegative((ButtonParams params) -> {
                    params.textColor = activity.getResources().getColor(R.color.grey_33);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                })
                .configItems((ItemsParams params) -> {
                    // Item text, background and pressed colour match the cancel button, so the
                    // list and the button look alike.
                    params.textColor = activity.getResources().getColor(R.color.grey_33);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                    // Zero divider height draws the items with no separating line between them.
                    params.dividerHeight = 0;
                })
                .configDialog((DialogParams dialogParams) -> {
                    dialogParams.gravity = Gravity.BOTTOM;//Gravity.END 右边、Gravity.BOTTOM底部、Gravity.START左边
                })
                .show(activity.getSupportFragmentManager());
    }

    /**
     * Two-button confirm dialog with fixed confirm and cancel labels; positive is attached to the
     * confirm button and negative to the cancel button, either as given by the caller.
     */
    public static void showDialog(final AppCompatActivity activity, String title, String message, View.OnClickListener positive, View.OnClickListener negative) {
        new CircleDialog.Builder()
                .setTitle(title)
                .configTitle((TitleParams params) -> {
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                })
                .setTitleColor(activity.getResources().getColor(R.color.theme_orange))
                .setText(message)
                .configText((TextParams params) -> {
                    // The message area gets a fixed height of 300 whatever the length of the
                    // message, so every confirm dialog built here has the same body size.
                    params.height = 300;
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                })
                .setTextColor(activity.getResources().getColor(R.color.grey_66))
                .setPositive("确定", positive)
                .configPositive((ButtonParams params) -> {
                    // The confirm text uses the same orange as the title, which sets it apart from
                    // the grey cancel text below.
                    params.textColor = activity.getResources().getColor(R.color.theme_orange);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                })
                .setNegative("取消", negative)
                .configNegative((ButtonParams params) -> {
                    params.textColor = activity.getResources().getColor(R.color.grey_33);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                })
                .show(activity.getSupportFragmentManager());
    }

    /**
     * Builds the same dialog as the five-argument showDialog, except that the caller supplies both
     * button labels as positStr and negaStr instead of the fixed ones.
     */
    public static void showDialog(final AppCompatActivity activity, String title, String message, String positStr, String negaStr, View.OnClickListener positive, View.OnClickListener negative) {
        new CircleDialog.Builder()
                .setTitle(title)
                .configTitle((TitleParams params) -> {
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                })
                .setTitleColor(activity.getResources().getColor(R.color.theme_orange))
                .setText(message)
                .configText((TextParams params) -> {
                    // Same fixed height of 300 as the other confirm dialogs, so custom labels do
                    // not change the body size.
                    params.height = 300;
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                })
                .setTextColor(activity.getResources().getColor(R.color.grey_66))
                .setPositive(positStr, positive)
                .configPositive((ButtonParams params) -> {
                    params.textColor = activity.getResources().getColor(R.color.theme_orange);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                })
                .setNegative(negaStr, negative)
                .configNegative((ButtonParams params) -> {
                    params.textColor = activity.getResources().getColor(R.color.grey_33);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                })
                .show(activity.getSupportFragmentManager());
    }

    /**
     * Builds the same dialog as the five-argument showDialog, except that the confirm button
     * carries a fixed go-to-verification label; positive runs when it is tapped.
     */
    public static void showSMDialog(final AppCompatActivity activity, String title, String message, View.OnClickListener positive, View.OnClickListener negative) {
        new CircleDialog.Builder()
                .setTitle(title)
                .configTitle((TitleParams params) -> {
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                })
                .setTitleColor(activity.getResources().getColor(R.color.theme_orange))
                .setText(message)
                .configText((TextParams params) -> {
                    // Same fixed message height of 300 as showDialog.
                    params.height = 300;
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                })
                .setTextColor(activity.getResources().getColor(R.color.grey_66))
                .setPositive("去认证", positive)
                .configPositive((ButtonParams params) -> {
                    params.textColor = activity.getResources().getColor(R.color.theme_orange);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                })
                .setNegative("取消", negative)
                .configNegative((ButtonParams params) -> {
                    params.textColor = activity.getResources().getColor(R.color.grey_33);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                })
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 数据加载旋转对话框
     *
     * @param context
     */
    public static void showLoadingDialog(Context context) {
        Log.d("9999999999999999999999", "dismissLoadingDialog: 8888888888888dialog=   " + dialog);
        // Dismissing first keeps at most one loading dialog on screen through this class; a second
        // show replaces the first instead of stacking a second window over it.
        dismissLoadingDialog();
        // A Dialog needs a window token to show, so the context passed in has to be an Activity;
        // an Application context fails when show is called.
        dialog = new LoadingDialog(context);
        // Cancelable lets the back key close it; the field then still points at the closed dialog
        // until the next show or dismiss, and dismissing an already closed Dialog does nothing
        // further.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 关闭数据加载等待对话框
     */
    public static void dismissLoadingDialog() {
        Log.d("9999999999999999999999", "dismissLoadingDialog: 999999999999999dialog=   " + dialog);
        // The field is null until showLoadingDialog, and again after each dismiss.
        if (dialog != null) {
            // The reference is cleared, so the dialog and its activity are not kept after it closes.
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Opens Matisse for images only, with a camera entry; captured photos are written through the
     * FileProvider authority given to CaptureStrategy, which has to match a provider declared in
     * the app manifest. Up to 9 images can be picked and the original-image option is shown; the
     * picked items come back to the activity's onActivityResult under requestCode.
     */
    public static void showImgMatisse(AppCompatActivity activity, int requestCode) {
        Matisse.from(activity)
                .choose(MimeType.ofImage())//选择相册类型
                .capture(true)//使用相机
                .captureStrategy(new CaptureStrategy(true, "com.telrotro.hrproductyun.fileprovider"))//使用相机
                .theme(R.style.Matisse_Dracula)
                .countable(false)//关闭数字选择
                .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))//过滤条件
                .maxSelectable(9)//最大图片选择张数
                .originalEnable(true)//显示原图选项
                .maxOriginalSize(10)//最大原图大小
                .imageEngine(new PicassoEngine())//图片加载引擎
                .forResult(requestCode);//返回调用
    }

    /**
     * Builds exactly the same dialog as the five-argument showDialog, with the same fixed labels,
     * colours and message height; only the method name differs.
     */
    public static void showUpdateDialog(final AppCompatActivity activity, String title, String message, View.OnClickListener positive, View.OnClickListener negative) {
        new CircleDialog.Builder()
                .setTitle(title)
                .configTitle((TitleParams params) -> {
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                })
                .setTitleColor(activity.getResources().getColor(R.color.theme_orange))
                .setText(message)
                .configText((TextParams params) -> {
                    params.height = 300;
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                })
                .setTextColor(activity.getResources().getColor(R.color.grey_66))
                .setPositive("确定", positive)
                .configPositive((ButtonParams params) -> {
                    params.textColor = activity.getResources().getColor(R.color.theme_orange);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                })
                .setNegative("取消", negative)
                .configNegative((ButtonParams params) -> {
                    params.textColor = activity.getResources().getColor(R.color.grey_33);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                })
                .show(activity.getSupportFragmentManager());
    }

    /**
     * Only a confirm button is added, and both outside-touch and back-key cancel are turned off,
     * so the user cannot leave the dialog except through that button; what happens on the tap is
     * left to positive and the library.
     */
    public static void showForceUpdateDialog(final AppCompatActivity activity, String title, String message, View.OnClickListener positive) {
        new CircleDialog.Builder()
                .setTitle(title)
                .configTitle((TitleParams params) -> {
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                })
                .setTitleColor(activity.getResources().getColor(R.color.theme_orange))
                .setText(message)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .configText((TextParams params) -> {
                    // Same fixed message height of 300 as the other dialogs in this class.
                    params.height = 300;
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                })
                .setTextColor(activity.getResources().getColor(R.color.grey_66))
                .setPositive("确定", positive)
                .configPositive((ButtonParams params) -> {
                    params.textColor = activity.getResources().getColor(R.color.theme_orange);
                    params.backgroundColor = activity.getResources().getColor(R.color.nav_bg);
                    params.backgroundColorPress = activity.getResources().getColor(R.color.nav_bg);
                })
                .show(activity.getSupportFragmentManager());
    }

}
