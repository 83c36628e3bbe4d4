/*
 * Draws a ring: a full background circle and a progress arc that starts at the top. The arc's
 * sweep is percent times 360 degrees, scaled by animatedFraction. startAnimator replays a
 * two-second animation whose values are written by SimpleRingView$1. onDraw sends drawing through
 * SafeAspectJ's around advice, and the closure it builds calls drawRing, which uses the view's
 * single shared Paint.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SimpleRingView extends View {
    /**
     * Built once in the static initializer and reused for the join point that each onDraw creates.
     */
    private static JoinPoint.StaticPart onDrawJoinPoint = null;
    private float circleWide = 30;
    private int progressColor = Color.RED;
    private int circleBackgroundColor = 0xfff5f7f6;
    private float percent = 0.5f;
    private Paint paint = new Paint();
    private ValueAnimator animator;
    /**
     * Starts at 1, so the full percent is drawn before any animation runs. The listener overwrites
     * it during playback.
     */
    float animatedFraction = 1;

    static {
        initJoinPoints();
    }

    public SimpleRingView(Context context) {
        super(context);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(30);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The keyframes make the arc overshoot: with percent 0.5, the sweep peaks at 0.5 × 360 ×
        // 1.2 = 216 degrees, dips to 144, then settles at 180.
        animator = ValueAnimator.ofFloat(0f, 1.2f, 0.8f, 1f);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setDuration(2000);
        animator.addUpdateListener(new SimpleRingView$1(this));
    }

    private static void initJoinPoints() {
        Factory factory;
        onDrawJoinPoint = (factory = new Factory("SimpleRingView.java", SimpleRingView.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.component.SimpleRingView",
                "android.graphics.Canvas", "canvas", "", "void"), 98);
    }

    public int getmCircleBackgroundColor() {
        return circleBackgroundColor;
    }

    public int getmCircleProgressColor() {
        return progressColor;
    }

    public float getmCircleWide() {
        return circleWide;
    }

    public float getmPercent() {
        return percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing runs through SafeAspectJ's around advice
        try {
            JoinPoint point = Factory.makeJP(onDrawJoinPoint, this, this, canvas);
            SafeAspectJ j = SafeAspectJ.aspectOf();
            Object[] os = {this, canvas, point};
            // The advice is given the closure. When the closure runs, it calls drawRing with this
            // view and canvas.
            j.aroundJoinPoint(new SimpleRingView$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setmCircleBackgroundColor(int circleBackgroundColor) {
        this.circleBackgroundColor = circleBackgroundColor;
    }

    public void setmCircleProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setmCircleWide(float circleWide) {
        this.circleWide = circleWide;
        // The redraw applies the new width to both the radius and the stroke.
        invalidate();
    }

    public void setmPercent(float percent) {
        this.percent = percent;
    }

    public void startAnimator() {
        // Cancelling before starting makes each call replay the animation from its first value.
        animator.cancel();
        animator.start();
    }

    static final void drawRing(SimpleRingView view, Canvas canvas, JoinPoint point) {
        view.superOnDraw(canvas);
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        float cx = w / 2.0f;
        float cy = h / 2.0f;
        // Subtracting half the stroke keeps the whole stroke inside the canvas. For a 200 by 300
        // canvas and width 30, r = 100 − 15 = 85.
        float r = Math.min(w, h) / 2.0f - view.circleWide / 2.0f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        // The Paint is shared, so width and colour are set again before each arc.
        view.paint.setStrokeWidth(view.circleWide);
        view.paint.setColor(view.circleBackgroundColor);
        canvas.drawArc(oval, 0, 360, false, view.paint);

        view.paint.setStrokeWidth(view.circleWide);
        view.paint.setColor(view.progressColor);
        // A start angle of −90 is the top of the circle, and a positive sweep runs clockwise.
        canvas.drawArc(oval, -90, view.percent * 360.0f * view.animatedFraction, false, view.paint);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
