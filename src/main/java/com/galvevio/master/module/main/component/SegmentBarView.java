/*
 * Draws a horizontal bar split into filled rectangles, one per BarSegment, with widths in
 * proportion to value. setItems computes each segment's ratio as its share of the total, writing
 * it into the passed objects, then invalidates. onDraw lays the segments out left to right with
 * 2px gaps between them.
 */
package com.galvevio.master.module.main.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public class SegmentBarView extends View {

    private List<BarSegment> items;
    private Paint paint = new Paint();

    public SegmentBarView(Context context) {
        super(context);

        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.RED);
    }

    public void setItems(List<BarSegment> items) {
        this.items = items;
        normalizeRatios();
        invalidate();
    }

    /**
     * When the values sum to 0, ratios are left as they were, so new segments keep ratio 0 and get
     * no width.
     */
    private void normalizeRatios() {
        if (items != null) {
            float sum = 0;
            for (BarSegment segment : items) {
                sum += segment.value;
            }

            if (Float.compare(sum, 0) != 0) {
                for (BarSegment segment : items) {
                    segment.ratio = segment.value / sum;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = canvas.getWidth();
        float height = canvas.getHeight();

        if (items != null) {
            drawSegments(canvas, items, 0, width, height);
        }
    }

    // Segments share the width left after 2px gaps between them.
    private void drawSegments(Canvas canvas, List<BarSegment> segments, float start, float width, float height) {
        float left = start;
        // Example: 2 segments with values 1 and 3 in 102px leave 100px, so the rectangles span
        // 0–25 and 27–102.
        float totalWidth = width - 2 * (segments.size() - 1);
        for (BarSegment segment : segments) {
            drawSegment(canvas, segment, left, totalWidth, height);
            // Each step adds this segment's width plus the 2px gap, so the last segment ends at
            // the full width.
            left += segment.ratio * totalWidth + 2;
        }
    }

    private void drawSegment(Canvas canvas, BarSegment segment, float x, float width, float height) {
        paint.setColor(segment.color);

        canvas.drawRect(x, 0, x + segment.ratio * width, height, paint);
    }
}
