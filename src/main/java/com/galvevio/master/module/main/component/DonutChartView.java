/*
 * Draws a ring chart: each segment is a stroked arc of 360 × ratio × sweepProgress degrees, laid
 * end to end clockwise from the top. Arcs are drawn into an offscreen layer, and then clearPaint
 * erases a thin radial gap at the start of each segment. DonutProgressListener writes
 * sweepProgress from the animator on every frame and invalidates the view. Built-in sample
 * segments are shown until setSegments replaces them.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DonutChartView extends View {

    private static final String TAG = DonutChartView.class.getSimpleName();

    private List<DonutSegment> segments;

    private long animationDuration = 3000;

    /**
     * Scales the sweep of every segment; at 1 each arc spans its full ratio.
     */
    float sweepProgress = 1;

    private PointF center = new PointF();

    /**
     * gapOffset pulls the ring in from the view edge; tickWidth is the stroke width in px of each
     * erased gap.
     */
    private int gapOffset = 0;
    private int ringWidth = 22;
    private int tickWidth = 3;

    private Paint arcPaint = new Paint();
    /**
     * CLEAR mode erases the pixels under its stroke; it only cuts the ring because onDraw draws
     * into a separate layer.
     */
    private Paint clearPaint;

    private ValueAnimator animator;

    public DonutChartView(Context context) {
        super(context);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(ringWidth);

        clearPaint = new Paint();
        clearPaint.setStyle(Paint.Style.STROKE);
        clearPaint.setStrokeCap(Paint.Cap.ROUND);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setColor(Color.TRANSPARENT);


        // The default ratios sum to 1.00, so at full progress the ring closes exactly at the top.
        segments = new ArrayList<>();
        segments.add(new DonutSegment(0.13f, 0xFFD8D8D8));
        segments.add(new DonutSegment(0.03f, 0xFFA1DFFF));
        segments.add(new DonutSegment(0.13f, 0xFFF95C7D));
        segments.add(new DonutSegment(0.10f, 0xFFFFBB28));
        segments.add(new DonutSegment(0.11f, 0xFF4BCA81));
        segments.add(new DonutSegment(0.50f, 0xFF00AEEF));

        // Progress keyframes rise to 1, dip back to 0.8, then settle at 1, spread over 3000 ms.
        animator = ValueAnimator.ofFloat(0, 1, 0.8f, 1);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new DonutProgressListener(this));
    }

    /**
     * Ratios are used as given, not normalized; a sum above 1 makes the arcs run past one full
     * turn and overlap.
     */
    public void setSegments(List<DonutSegment> segments) {
        this.segments = segments;
        invalidate();
    }

    public int getCircleWidth() {
        return ringWidth;
    }

    public void setCircleWidth(int circleWidth) {
        this.ringWidth = circleWidth;
        arcPaint.setStrokeWidth(circleWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no segments nothing is drawn, not even an empty ring.
        if (segments == null || segments.size() == 0) return;

        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        // The radius sits at the middle of the stroke, so the outer edge touches the shorter side.
        // Example: 200×160 px with width 22 gives 80 − 11 − 0 = 69, so the stroke covers 58 to 80
        // px from the center.
        int radius = Math.min(canvasWidth, canvasHeight) / 2 - ringWidth / 2 - gapOffset;
        int centerX = canvasWidth / 2;
        int centerY = canvasHeight / 2;


        // The separate layer keeps the CLEAR strokes from erasing whatever was drawn under the
        // view; restoreToCount composites the layer back.
        int layer = canvas.saveLayer(0, 0, canvasWidth, canvasHeight, arcPaint, Canvas.MATRIX_SAVE_FLAG |
                Canvas.CLIP_SAVE_FLAG |
                Canvas.HAS_ALPHA_LAYER_SAVE_FLAG |
                Canvas.FULL_COLOR_LAYER_SAVE_FLAG |
                Canvas.CLIP_TO_LAYER_SAVE_FLAG);
        // Arcs must be drawn first, because the ticks then erase gaps out of them.
        drawSegmentArcs(segments, canvas, centerX, centerY, radius);
        drawTicks(segments, canvas, centerX, centerY);


        canvas.restoreToCount(layer);
    }


    private void normalize(PointF point) {
        float vectorLength = point.length();
        point.set(point.x / vectorLength, point.y / vectorLength);
    }

    // Clears thin radial gaps at the start of each segment.
    private void drawTicks(List<DonutSegment> segments, Canvas canvas, int centerX, int centerY) {
        // Reaches the ring's outer edge, so each line from the center cuts through the whole
        // stroke thickness.
        int ringRadius = Math.min(canvas.getWidth(), canvas.getHeight()) / 2 - gapOffset;

        // A single segment forms one unbroken ring with no boundary to mark.
        if (segments.size() < 2 || tickWidth < 1) return;

        clearPaint.setStrokeWidth(this.tickWidth);

        // −90 degrees points straight up; with y growing downward, positive sweeps run clockwise.
        float startAngle = -90;
        for (DonutSegment segment : segments) {

            // Accumulates angles the same way drawSegmentArcs does, so each gap lands exactly on a
            // segment's start.
            float sweepAngle = segment.ratio * 360 * sweepProgress;

            center.set((float) Math.cos(Math.toRadians(startAngle)), (float) Math.sin(Math.toRadians(startAngle)));
            normalize(center);

            canvas.drawLine(centerX, centerY, center.x * ringRadius + centerX, center.y * ringRadius + centerY, clearPaint);

            startAngle += sweepAngle;
        }
    }

    private void drawSegmentArcs(List<DonutSegment> segments, Canvas canvas, int centerX, int centerY, int radius) {
        float startAngle = -90;
        for (DonutSegment segment : segments) {
            float sweepAngle = 360 * segment.ratio * sweepProgress;
            drawArc(canvas, segment.color, startAngle, sweepAngle, centerX, centerY, radius);
            startAngle += sweepAngle;
        }
    }

    private void drawArc(Canvas canvas, int color, float startAngle, float sweepAngle, int centerX, int centerY, int radius) {
        arcPaint.setColor(color);
        // useCenter is false, so only the stroked rim is drawn and no wedge to the center.
        canvas.drawArc(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), startAngle, sweepAngle, false, arcPaint);
    }
}
