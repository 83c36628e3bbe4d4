/*
 * Draws one anti-aliased filled circle, centred in the view, whose diameter is the canvas width.
 * The fill starts in a fixed default color and can be changed through setColor.
 */
package com.galvevio.master.module.main.screen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class DotView extends View {

    private int color = Color.parseColor("#FF4444");
    private Paint paint = new Paint();

    public DotView(Context context) {
        super(context);

        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(canvas.getWidth() / 2, getHeight() / 2, canvas.getWidth() / 2, paint);
    }

    public int getColor() {
        return color;
    }

    /**
     * Updates the paint as well as the field, and invalidate schedules onDraw so the new color
     * appears.
     */
    public void setColor(int color) {
        this.color = color;
        paint.setColor(this.color);
        invalidate();
    }
}
