/*
 * Stand-in for Matisse's PicassoEngine (Picasso is not served): decodes the local image, scaled
 * down to about the thumbnail's size, off the main thread.
 */
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.zhihu.matisse.engine.ImageEngine;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PicassoEngine implements ImageEngine {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        imageView.setImageDrawable(placeholder);
        imageView.setTag(uri);
        final Context appContext = context.getApplicationContext();
        executor.execute(() -> {
            Bitmap bitmap = decode(appContext, uri, resize);
            mainHandler.post(() -> {
                if (bitmap != null && uri.equals(imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            });
        });
    }

    private static Bitmap decode(Context context, Uri uri, int resize) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            // Matisse's engine does Picasso resize(resize, resize).centerCrop(); this stub only
            // subsamples by a power of two, uncropped: a 4000×3000 image with resize 300 gets
            // sample 8, about 500×375.
            while (resize > 0 && (options.outWidth / (sample * 2) >= resize && options.outHeight / (sample * 2) >= resize)) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
