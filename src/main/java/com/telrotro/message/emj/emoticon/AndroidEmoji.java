/*
 * Serves 80 emoji, code points 0x1F600 to 0x1F64F, each as a drawable that paints the character
 * over a filled circle. init must run first because it sizes the drawables and fills the code
 * table; the other static methods fail before that.
 */
package com.telrotro.message.emj.emoticon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 表情：Unicode 0x1F600 - 0x1F64F，每个表情画在一个浅色圆底上
 */
public class AndroidEmoji {

    private static int[] sEmojiCodes;
    private static int sEmojiPx;

    public static void init(Context context) {
        sEmojiPx = (int) (28 * context.getResources().getDisplayMetrics().density);
        sEmojiCodes = new int[0x50];
        for (int i = 0; i < sEmojiCodes.length; i++) {
            sEmojiCodes[i] = 0x1F600 + i;
        }
    }

    public static int getEmojiSize() {
        return sEmojiCodes.length;
    }

    public static int getEmojiCode(int index) {
        return sEmojiCodes[index];
    }

    public static Drawable getEmojiDrawable(Context context, int index) {
        // Character.toChars gives the surrogate pair these code points need, because each lies
        // above 0xFFFF.
        return new EmojiDrawable(new String(Character.toChars(getEmojiCode(index))));
    }

    private static class EmojiDrawable extends Drawable {
        private final String text;
        private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        EmojiDrawable(String text) {
            this.text = text;
            bgPaint.setColor(0xFFFFE08A);
            textPaint.setTextSize(sEmojiPx * 0.75f);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, bgPaint);
            // ascent is negative and descent is positive, so subtracting half their sum moves the
            // baseline down. The glyph then sits centred on the circle instead of above it.
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return sEmojiPx;
        }

        @Override
        public int getIntrinsicHeight() {
            return sEmojiPx;
        }

        @Override
        public void setAlpha(int alpha) {
            bgPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            // The filter is applied to the text only, and the circle keeps its colour.
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
