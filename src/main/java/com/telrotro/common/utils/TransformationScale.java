/*
 * Displays each loaded bitmap, then rewrites the ImageView's layout height from the bitmap's
 * aspect ratio.
 */
package com.telrotro.common.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide 目标：按图片宽高比设置 ImageView 的高度，宽度保持不变
 */
public class TransformationScale extends ImageViewTarget<Bitmap> {

    private final ImageView target;

    public TransformationScale(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            return;
        }
        view.setImageBitmap(resource);
        // 宽度未测量时用屏幕宽度
        int width = target.getWidth();
        if (width <= 0) {
            width = target.getResources().getDisplayMetrics().widthPixels;
        }
        // Example: a view 1080 wide and a 540x300 bitmap give a scale of 2.0 and a height of 600.
        float scale = (float) width / resource.getWidth();
        int height = Math.round(resource.getHeight() * scale);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        // Without layout params the view keeps its old height.
        if (params != null) {
            params.height = height;
            target.setLayoutParams(params);
        }
    }
}
