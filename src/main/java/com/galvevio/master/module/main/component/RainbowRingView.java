/*
 * Draws a ring of colored arcs, one per model, each spanning its fraction of 360 degrees clockwise
 * from the top, with thin transparent gaps between arcs. onDraw opens an offscreen layer, draws
 * the arcs with the stroke paint, then draws radial lines with a clearing paint over the arc
 * boundaries, and restores the layer. The progress field is 1 by default; during startAnim the
 * update listener drives it, and it scales every sweep so the ring grows from nothing. onDraw and
 * drawSeparationLines each route their body through SafeAspectJ's around advice via a closure.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import hugo.weaving.internal.SafeAspectJ;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class RainbowRingView extends View {
    private static final String TAG = RainbowRingView.class.getSimpleName();

    private static final int ZERO_VALUE = 0;

    private static JoinPoint.StaticPart onDrawJoinPoint = null;
    private static JoinPoint.StaticPart drawSeparationLinesJoinPoint = null;

    /**
     * Starts with six sample segments whose fractions sum to 1.0. Fractions are used as given, so
     * the ring closes fully only when they sum to 1.
     */
    private List<RingModel> ringModels;

    private long animDuration = 3000;
    private ValueAnimator animator;
    /**
     * Multiplies every sweep and is read by both drawRings and drawSeparationLinesBody, so arcs
     * and gaps stay aligned while animating.
     */
    float progress = 1.0f;

    private PointF direction = new PointF();

    private int inset = ZERO_VALUE;
    private int circleWidth = 22;
    private int separationWidth = 3;

    private Paint linePaint;
    private Paint ringPaint;

    static {
        initJoinPoints();
    }

    public RainbowRingView(Context context) {
        super(context);

        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(circleWidth);

        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // CLEAR erases whatever lies under the line, which turns the separation lines into
        // transparent gaps instead of painted strokes.
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        linePaint.setColor(ZERO_VALUE);

        ringModels = new ArrayList<>();
        ringModels.add(new RingModel(0.13f, 0xffd8d8d8));
        ringModels.add(new RingModel(0.03f, 0xffa1dfff));
        ringModels.add(new RingModel(0.13f, 0xfff95c7d));
        ringModels.add(new RingModel(0.10f, 0xffffbb28));
        ringModels.add(new RingModel(0.11f, 0xff4bca81));
        ringModels.add(new RingModel(0.50f, 0xff00aeef));

        // Grows from 0 to full, shrinks back to 0.8 and settles at 1 over 3000 ms, eased by the
        // interpolator.
        animator = ValueAnimator.ofFloat(0, 1f, 0.8f, 1f);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(animDuration);
        animator.addUpdateListener(new RainbowRingView$1(this));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RainbowRingView.java", RainbowRingView.class);
        onDrawJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.component.RainbowRingView", "android.graphics.Canvas", "canvas", "", "void"), 97);
        drawSeparationLinesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "drawSeparationLines", "com.galvevio.master.module.main.component.RainbowRingView", "java.util.List:android.graphics.Canvas:int:int", "ringModelList:canvas:cx:cy", "", "void"), 120);
    }

    public int getCircleWidth() {
        return circleWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            Object[] objArr = new Object[]{this, canvas, Factory.makeJP(onDrawJoinPoint, this, this, canvas)};
            SafeAspectJ.aspectOf().aroundJoinPoint(new RainbowRingView$OnDrawClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onDrawBody(RainbowRingView rainbowRingView, Canvas canvas, JoinPoint joinPoint) throws Throwable {
        rainbowRingView.superOnDraw(canvas);

        if (rainbowRingView.ringModels == null || rainbowRingView.ringModels.size() == 0) {
            return;
        }

        int w = canvas.getWidth();
        int h = canvas.getHeight();
        // The stroke is centred on the arc path, so half the circle width is subtracted to keep
        // the outer edge inside the view. For a 200 by 160 canvas with width 22, the radius is 80
        // - 11 = 69 and the stroke spans 58 to 80.
        int radius = Math.min(w, h) / 2 - rainbowRingView.circleWidth / 2 - rainbowRingView.inset;
        int cx = w / 2;
        int cy = h / 2;

        // Drawing into a separate layer confines the CLEAR lines to the ring pixels; without it
        // they would erase through to whatever lies beneath the view.
        int saved = canvas.saveLayer(0f, 0f, w, h, rainbowRingView.ringPaint, Canvas.ALL_SAVE_FLAG);

        rainbowRingView.drawRings(rainbowRingView.ringModels, canvas, cx, cy, radius);
        // Must run after drawRings, since the clearing lines only erase arcs already drawn into
        // the layer.
        rainbowRingView.drawSeparationLines(rainbowRingView.ringModels, canvas, cx, cy);

        canvas.restoreToCount(saved);
    }

    public static class RingModel {
        public float fraction;
        public int color;

        public RingModel(float fraction, int color) {
            this.fraction = fraction;
            this.color = color;
        }
    }

    public void setCircleWidth(int circleWidth) {
        this.circleWidth = circleWidth;
    }

    public void setRingModelList(List<RingModel> ringModels) {
        this.ringModels = ringModels;
        invalidate();
    }

    /**
     * Cancelling first makes the animation restart from 0 even if one is already running.
     */
    public void startAnim() {
        animator.cancel();
        animator.start();
    }

    private void normalize(PointF direction) {
        float length = direction.length();
        direction.set(direction.x / length, direction.y / length);
    }

    private void drawSeparationLines(List<RingModel> ringModelList, Canvas canvas, int cx, int cy) throws Throwable {
        // cx and cy are boxed for the argument arrays; the closure unboxes them from the same
        // slots.
        JoinPoint joinPoint = Factory.makeJP(drawSeparationLinesJoinPoint, this, this, new Object[]{ringModelList, canvas, Conversions.intObject(cx), Conversions.intObject(cy)});
        Object[] objArr = new Object[]{this, ringModelList, canvas, Conversions.intObject(cx), Conversions.intObject(cy), joinPoint};
        SafeAspectJ.aspectOf().aroundJoinPoint(new RainbowRingView$DrawSeparationLinesClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    static final void drawSeparationLinesBody(RainbowRingView rainbowRingView, List<RingModel> ringModelList, Canvas canvas, int cx, int cy, JoinPoint joinPoint) {

        // Reaches the outer edge of the stroke (the ring radius plus half the circle width), so
        // each gap cuts fully across the ring.
        int circleRadius = Math.min(canvas.getWidth(), canvas.getHeight()) / 2 - rainbowRingView.inset;

        // With fewer than two segments there are no boundaries to separate.
        if (ringModelList.size() < 2) {
            return;
        }
        int separationWidth = rainbowRingView.separationWidth;
        if (separationWidth < 1) {
            return;
        }

        rainbowRingView.linePaint.setStrokeWidth(separationWidth);
        float angleZero = -90.0f;
        // Draws one line per model at its start angle, so the first line marks the top, where the
        // first and last segments meet. When progress is below 1, the ring is open and that line
        // sits at the open end.
        for (RingModel model : ringModelList) {
            float sweepAngle = 360 * model.fraction * rainbowRingView.progress;
            // Angle 0 points right and angles grow clockwise on screen, so -90 is straight up,
            // matching where drawRings starts.
            rainbowRingView.direction.set((float) Math.cos(Math.toRadians(angleZero)), (float) Math.sin(Math.toRadians(angleZero)));
            rainbowRingView.normalize(rainbowRingView.direction);
            canvas.drawLine(cx, cy, cx + rainbowRingView.direction.x * circleRadius, cy + rainbowRingView.direction.y * circleRadius, rainbowRingView.linePaint);
            angleZero += sweepAngle;
        }
    }

    private void drawRings(List<RingModel> ringModelList, Canvas canvas, int cx, int cy, int radius) {
        float angleZero = -90.0f;
        for (RingModel model : ringModelList) {
            // For example, fraction 0.13 at progress 1 sweeps 46.8 degrees, so the next arc starts
            // at -43.2.
            float sweepAngle = 360 * model.fraction * progress;
            drawRing(canvas, model.color, angleZero, sweepAngle, cx, cy, radius);
            angleZero += sweepAngle;
        }
    }

    private void drawRing(Canvas canvas, int color, float startAngle, float sweepAngle, int cx, int cy, int radius) {
        ringPaint.setColor(color);
        // useCenter is false, so only the stroked arc is drawn, not a wedge to the centre.
        canvas.drawArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), startAngle, sweepAngle, false, ringPaint);
    }

    // Rethrows any throwable unchecked, so the woven call needs no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
