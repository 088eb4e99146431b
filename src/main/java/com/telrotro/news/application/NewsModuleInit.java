/*
 * Sets up the news module at application start. onInitAhead installs an image loader into the
 * XRichText singleton so that rich-text content loads its images through Glide, and onInitLow does
 * nothing. The loader first fetches a remote image as a bitmap and, once that finishes, loads it
 * again into the view. Local paths go straight to the view.
 */
package com.telrotro.news.application;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sendtion.xrichtext.IImageLoader;
import com.sendtion.xrichtext.XRichText;
import com.telrotro.base.base.BaseApplication;
import com.telrotro.common.IModuleInit;
import com.telrotro.common.utils.TransformationScale;
import com.telrotro.news.R;

/**
 * Description :新闻组件的初始化
 */
public class NewsModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {
        initXRichText(application);
        return false;
    }

    private void initXRichText(BaseApplication application) {
        XRichText.getInstance().setImageLoader(new IImageLoader() {
            @Override
            public void loadImage(String imagePath, ImageView imageView, int imageHeight) {
                if (imagePath.startsWith("http://") || imagePath.startsWith("https://")) {
                    // Using the application context ties these requests to the application's
                    // lifecycle rather than to any screen's.
                    Glide.with(application).asBitmap().load(imagePath)
                            .dontAnimate()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // A positive imageHeight fixes the view at full parent width
                                    // and that height, with a 10-pixel bottom margin, and
                                    // center-crops into it; for example, 300 gives MATCH_PARENT by
                                    // 300. Zero or a negative height hands the image to
                                    // TransformationScale instead.
                                    if (imageHeight > 0) {
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight);
                                        params.bottomMargin = 10;
                                        imageView.setLayoutParams(params);
                                        //推荐使用application的上下文
                                        Glide.with(application).asBitmap().load(imagePath).centerCrop().
                                                placeholder(R.mipmap.img_load_fail).error(R.mipmap.img_load_fail).into(imageView);
                                    } else {
                                        //推荐使用application的上下文
                                        Glide.with(application).asBitmap().load(imagePath).
                                                placeholder(R.mipmap.img_load_fail).error(R.mipmap.img_load_fail).into(new TransformationScale(imageView));
                                    }
                                }
                            });
                } else {
                    // Non-remote paths skip the bitmap prefetch but follow the same height rule as
                    // the remote branch.
                    if (imageHeight > 0) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, imageHeight);
                        params.bottomMargin = 10;
                        imageView.setLayoutParams(params);
                        //推荐使用application的上下文
                        Glide.with(application).asBitmap().load(imagePath).centerCrop().
                                placeholder(R.mipmap.img_load_fail).error(R.mipmap.img_load_fail).into(imageView);
                    } else {
                        //推荐使用application的上下文
                        Glide.with(application).asBitmap().load(imagePath).
                                placeholder(R.mipmap.img_load_fail).error(R.mipmap.img_load_fail).into(new TransformationScale(imageView));
                    }
                }

            }
        });
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
