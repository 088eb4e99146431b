/*
 * A finger-drawn signature pad that can be cleared and saved as a PNG. Touch events build a
 * smoothed Path for the stroke in progress, and onDraw paints that path over an off-screen bitmap.
 * When the finger lifts, the stroke is drawn into the bitmap through mCanvas and the path is
 * reset. The bitmap only exists after onSizeChanged has run with a positive size, and clear and
 * save both work on it. save can crop the bitmap to the pixels that differ from the background,
 * plus a margin.
 */
package com.telrotro.user.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指划线，可清除，可保存为 PNG
 */
public class LinePathView extends View {

    /**
     * One paint draws both the committed strokes and the live path, so a new colour or width also
     * restyles the stroke in progress.
     */
    private final Paint mPaint = new Paint();
    private final Path mPath = new Path();
    /**
     * Holds every committed stroke; it stays null until the view first gets a positive size.
     */
    private Bitmap mBitmap;
    private Canvas mCanvas;
    /**
     * The last touch point, used as the control point of the next curve segment.
     */
    private float mX, mY;
    /**
     * 是否已经签名
     */
    private boolean isTouched = false;
    private int mPaintWidth = 10;
    private int mPenColor = Color.BLACK;
    /**
     * Fills the bitmap, and clearBlank treats it as empty space; a new value only shows after the
     * next clear or size change.
     */
    private int mBackColor = Color.TRANSPARENT;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(mPaintWidth);
        mPaint.setColor(mPenColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap throws on a zero or negative size, so the old bitmap is kept until
        // the view has a real size.
        if (w <= 0 || h <= 0) {
            return;
        }
        // A new bitmap on each size change drops all earlier strokes, which is why isTouched is
        // reset below.
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
        mCanvas.drawColor(mBackColor);
        isTouched = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each segment curves to the midpoint between the old and new points, with the old
                // point as control; from (0,0) to (10,20) it ends at (5,10).
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
                // Only a move counts as signing, so a tap without movement leaves getTouched
                // false.
                isTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                // Finishes the curve at the lift point, then commits the stroke into the bitmap.
                mPath.lineTo(x, y);
                if (mCanvas != null) {
                    mCanvas.drawPath(mPath, mPaint);
                }
                // Without this reset, onDraw would paint the committed stroke a second time as the
                // live path.
                mPath.reset();
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    /**
     * 清除画板
     */
    public void clear() {
        if (mCanvas != null) {
            // Uses the current background colour, which is how a value from setBackColor takes
            // effect.
            mBitmap.eraseColor(mBackColor);
        }
        mPath.reset();
        isTouched = false;
        invalidate();
    }

    /**
     * 背景色，清除后生效
     */
    public void setBackColor(int backColor) {
        mBackColor = backColor;
    }

    public void setPaintWidth(int paintWidth) {
        // A zero or negative width falls back to 10.
        mPaintWidth = paintWidth > 0 ? paintWidth : 10;
        mPaint.setStrokeWidth(mPaintWidth);
    }

    public void setPenColor(int penColor) {
        mPenColor = penColor;
        mPaint.setColor(penColor);
    }

    /**
     * 是否有签名
     */
    public boolean getTouched() {
        return isTouched;
    }

    /**
     * 保存签名为 PNG
     *
     * @param path       保存路径
     * @param clearBlank 是否裁掉四周空白
     * @param blank      裁剪后保留的边距
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        // Without cropping, the view's own bitmap is compressed directly.
        Bitmap bitmap = clearBlank ? clearBlank(mBitmap, blank) : mBitmap;
        FileOutputStream out = new FileOutputStream(path);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            // The stream is closed even when compress throws.
            out.close();
        }
    }

    /**
     * 裁掉与背景色相同的四周空白，保留 blank 的边距
     */
    private Bitmap clearBlank(Bitmap bp, int blank) {
        int width = bp.getWidth();
        int height = bp.getHeight();
        int[] pixels = new int[width * height];
        bp.getPixels(pixels, 0, width, 0, 0, width, height);
        // The bounds start past the far edges, so the first non-background pixel sets all four of
        // them.
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // This is an exact ARGB comparison, so the faint edge pixels of an anti-aliased
                // stroke count as ink.
                if (pixels[y * width + x] != mBackColor) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        // right is still -1 only if no pixel differed, and then the full bitmap is returned.
        if (right < 0) {
            return bp;
        }
        // With width 100, ink from x=10 to x=40 and blank 20: left becomes max(-10,0)=0 and right
        // becomes min(60,99)=60.
        left = Math.max(left - blank, 0);
        top = Math.max(top - blank, 0);
        right = Math.min(right + blank, width - 1);
        bottom = Math.min(bottom + blank, height - 1);
        // The bounds are inclusive, hence the +1; in the example above the crop is 61 pixels wide.
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }
}
