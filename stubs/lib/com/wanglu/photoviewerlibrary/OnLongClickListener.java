/*
 * Stand-in for PhotoViewer's OnLongClickListener: a long press on the image shown full screen.
 */
package com.wanglu.photoviewerlibrary;

import android.view.View;

public interface OnLongClickListener {
    void onLongClick(View view);
}
