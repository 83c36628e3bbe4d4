/*
 * Draws a single filled bar, one cell wide and full height, over a row divided evenly into
 * totalCount cells. setTotalCount sets the number of divisions and setScrollPosition moves the
 * bar, and both request a redraw.
 */
package com.galvevio.base.component.tabs2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class IndicatorView extends View {

    private int totalCount = 0;
    private int currentIndex = 0;
    private float positionOffset = 0;
    private Paint paint;

    public IndicatorView(Context context) {
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xFF3A9AFF);
    }

    public void setTotalCount(int count) {
        this.totalCount = count;
        invalidate();
    }

    public void setCurrentIndex(int idx) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no cells the width cannot be divided, so nothing is drawn.
        if (totalCount == 0) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        float cellWidth = width / (float) totalCount;
        // The left edge is (index + offset) × cellWidth: with 300px, 3 cells, index 1 and offset
        // 0.5, the bar spans 150 to 250.
        canvas.drawRect(currentIndex * cellWidth + positionOffset * cellWidth,
                0,
                currentIndex * cellWidth + cellWidth + positionOffset * cellWidth,
                height,
                paint);
    }

    public void setScrollPosition(int i, float f) {
        currentIndex = i;
        positionOffset = f;
        invalidate();
    }
}
