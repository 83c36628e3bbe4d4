package com.galvevio.base.util;

import android.graphics.Paint;

/**
 * Font measuring for texts drawn or laid out without font padding.
 */
public class TextFontUtil
{
    /** The height of the glyph box (ascent to descent) at the given text size in pixels. */
    public static float getTextFontSymbolHeight(float textSize)
    {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** The baseline that puts the text's vertical middle at centerY. */
    public static float getBaselineY(Paint paint, float centerY)
    {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return centerY - (fm.ascent + fm.descent) / 2;
    }
}
