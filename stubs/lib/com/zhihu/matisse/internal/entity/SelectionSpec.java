/*
 * Stand-in for Matisse's SelectionSpec: what the last Matisse.from(...)...forResult asked of the
 * picker.
 */
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int themeId;
    public boolean countable;
    public List<Filter> filters;
    public int maxSelectable;
    public boolean originalable;
    public int originalMaxSize;
    public ImageEngine imageEngine;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    /**
     * Back to the defaults, for a new request.
     */
    public SelectionSpec reset() {
        mimeTypeSet = MimeType.ofImage();
        capture = false;
        captureStrategy = null;
        themeId = 0;
        countable = false;
        filters = new ArrayList<>();
        maxSelectable = 1;
        originalable = false;
        originalMaxSize = Integer.MAX_VALUE;
        imageEngine = new PicassoEngine();
        return this;
    }
}
