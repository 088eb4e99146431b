/*
 * Supplies the imageUrl binding attribute, which loads the URL into an ImageView with Glide.
 */
package com.telrotro.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * 通用的 DataBinding 适配方法
 */
public class CommonBindingAdapters {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        // A null or empty url skips the load and leaves the view's current image in place.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }
}
