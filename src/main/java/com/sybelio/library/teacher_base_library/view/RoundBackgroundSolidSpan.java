/*
 * Span that draws its text on a solid, rounded background pill, reserving 60 px beyond the text
 * width.
 */
package com.sybelio.library.teacher_base_library.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundSolidSpan extends ReplacementSpan {
    private final int backgroundColor, textColor;

    public RoundBackgroundSolidSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // For text 100 px wide, this reserves 160 px: the pill uses 140 px and the last 20 px stay
        // empty as a gap.
        return (int) (paint.measureText(text, start, end)) + 60;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // The shared text paint's colour is saved and restored so the text that follows keeps its
        // own colour.
        int color = paint.getColor();
        paint.setColor(this.backgroundColor);
        // The pill runs from x to x + text width + 40 with a 20 px corner radius, inset 1 px from
        // the line's top and bottom. The text is drawn 20 px in, which leaves 20 px of padding on
        // each side.
        canvas.drawRoundRect(new RectF(x, top + 1, x + 40 +(int)(paint.measureText(text, start, end)), bottom - 1), 20, 20, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 20, y, paint);
        paint.setColor(color);
    }
}
