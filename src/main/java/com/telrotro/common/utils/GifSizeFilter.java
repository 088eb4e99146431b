/*
 * Image-picker filter that applies only to GIFs. filter lets through any item needFiltering
 * excludes; otherwise it measures the image bounds and returns a dialog-style IncapableCause when
 * the GIF is too small or too large.
 */
package com.telrotro.common.utils;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 图片选择过滤：GIF 的宽高不能小于最小值，大小不能超过最大值
 */
class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    /**
     * Compared against item.size, so the value is in bytes.
     */
    private final int mMaxSize;

    GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        Set<MimeType> types = new HashSet<>();
        types.add(MimeType.GIF);
        return types;
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item)) {
            return null;
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Breaking any one limit is enough: with a 320×320 minimum, a 300×400 GIF is refused for
        // its width alone.
        if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
            return new IncapableCause(IncapableCause.DIALOG, "GIF 图片宽高不能小于 " + mMinWidth + "×" + mMinHeight
                    + "，大小不能超过 " + PhotoMetadataUtils.getSizeInMB(mMaxSize) + "M");
        }
        // null means the item may be selected.
        return null;
    }
}
