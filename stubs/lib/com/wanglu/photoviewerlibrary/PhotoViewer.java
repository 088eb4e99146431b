/*
 * Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary, a Kotlin object: PhotoViewer.INSTANCE):
 * start shows the clicked image full screen, on black, in a dialog over the activity; the app's
 * ShowImageViewInterface loads it. A tap closes it; a long press goes to the long-click listener.
 */
package com.wanglu.photoviewerlibrary;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public final class PhotoViewer {
    public static final PhotoViewer INSTANCE = new PhotoViewer();

    private String url;
    private OnLongClickListener longClickListener;
    private ShowImageViewInterface showImageViewInterface;

    private PhotoViewer() {
    }

    /**
     * The image to show: its url, and the view it was clicked in.
     */
    public PhotoViewer setClickSingleImg(String url, View view) {
        this.url = url;
        return this;
    }

    public PhotoViewer setOnLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showImageViewInterface) {
        this.showImageViewInterface = showImageViewInterface;
        return this;
    }

    public void start(AppCompatActivity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(0xFF000000);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final OnLongClickListener onLongClick = longClickListener;
        imageView.setOnClickListener(v -> dialog.dismiss());
        imageView.setOnLongClickListener(v -> {
            if (onLongClick != null) {
                onLongClick.onLongClick(v);
            }
            return true;
        });
        dialog.setContentView(root);
        dialog.show();
        if (showImageViewInterface != null) {
            showImageViewInterface.show(imageView, url);
        }
    }

    public interface ShowImageViewInterface {
        void show(ImageView imageView, String url);
    }
}
