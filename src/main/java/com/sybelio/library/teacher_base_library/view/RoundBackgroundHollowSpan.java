/*
 * Text span that replaces its characters with a rounded box, either filled with fillColor or
 * outlined in strokeColor, and draws the same characters centred inside the box in strokeColor at
 * a smaller text size. getSize measures the text and stores the width in textWidth. draw then uses
 * that width for both the box and the centring, so draw relies on getSize having run for the
 * current text.
 */
package com.sybelio.library.teacher_base_library.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.sybelio.utils.ContextProvider;

public class RoundBackgroundHollowSpan extends ReplacementSpan {
    /**
     * Values for mode; any value other than MODE_STROKE draws a filled box.
     */
    public static final int MODE_FILL = 0;
    public static final int MODE_STROKE = 1;
    private final int fillColor;
    private final int strokeColor;
    private final int cornerRadius;
    private final Paint paint;
    private int mode = MODE_FILL;
    private int textWidth;
    public RoundBackgroundHollowSpan(int fillColor,int strokeColor, int cornerRadius) {
        this.fillColor = fillColor;
        this.strokeColor=strokeColor;
        this.cornerRadius = cornerRadius;
        paint = new Paint();
    }
    public RoundBackgroundHollowSpan(int fillColor,int strokeColor, int cornerRadius,int mode) {
        this.fillColor = fillColor;
        this.strokeColor=strokeColor;
        this.cornerRadius = cornerRadius;
        this.mode=mode;
        paint = new Paint();
    }
    /**
     * Converts pixels to scaled pixels using the application's font scale, rounding to the nearest
     * whole number: 30 px at a scaledDensity of 3 gives 10.
     */
    public static int px2sp(int pxValue) {
        final float fontScale = ContextProvider.getApplicationContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        this.paint.setAntiAlias(true);
        if (mode==MODE_STROKE){
            this.paint.setColor(strokeColor);
            this.paint.setStyle(Paint.Style.STROKE);
        }else{
            this.paint.setColor(fillColor);
            this.paint.setStyle(Paint.Style.FILL);
        }
        // The box spans from the ascent to the descent around baseline y, so its height follows
        // the font rather than the line's top and bottom.
        final RectF rect = new RectF(x, y + paint.ascent(), x + textWidth, y + paint.descent());
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.paint);
        // The passed paint is shrunk by 4 and recoloured before drawing and is not restored
        // afterwards.
        paint.setTextSize(paint.getTextSize()-4);
        paint.setColor(strokeColor);
        // Centres the text horizontally: in a 100 px box, 80 px of text starts at x + 10.
        canvas.drawText(text, start, end, x + (int)(textWidth - paint.measureText(text.subSequence(start, end).toString()))/2, y, paint);
    }
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // The text size is reduced by 4 before measuring, so the reported width matches the
        // smaller text.
        paint.setTextSize(paint.getTextSize()-4);
        return textWidth = (int) paint.measureText(text, start, end) ;
    }

}
