/*
 * Stand-in for XRichText's IImageLoader: how the app loads a rich text's image into its view.
 */
package com.sendtion.xrichtext;

import android.widget.ImageView;

public interface IImageLoader {
    void loadImage(String imagePath, ImageView imageView, int imageHeight);
}
