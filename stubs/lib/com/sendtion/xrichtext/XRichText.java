/*
 * Stand-in for XRichText's XRichText: holds the app's image loader for every RichTextView.
 */
package com.sendtion.xrichtext;

import android.widget.ImageView;

public class XRichText {
    private static final XRichText instance = new XRichText();
    private IImageLoader imageLoader;

    private XRichText() {
    }

    public static XRichText getInstance() {
        return instance;
    }

    public void setImageLoader(IImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void loadImage(String imagePath, ImageView imageView, int imageHeight) {
        if (imageLoader != null) {
            imageLoader.loadImage(imagePath, imageView, imageHeight);
        }
    }
}
