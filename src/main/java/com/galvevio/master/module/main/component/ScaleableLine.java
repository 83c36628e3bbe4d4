/*
 * A view that draws one filled rectangle along its bottom edge and can animate that rectangle's
 * top edge up and back down. onMeasure and onDraw hand their bodies to SafeAspectJ's around advice
 * through ScaleableLine$AjcClosure1 and $AjcClosure3, which call applyMeasureSpecs and drawLine.
 * wakeUp starts an animator whose listener, ScaleableLine$1, writes lineRect.top. sleepDown does
 * the same through ScaleableLine$2, which also resets wakingUp and lastScale when the value
 * reaches 1. lineRect, viewHeight, lineThickness, wakingUp and lastScale are package-visible so
 * those listeners can read and write them.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScaleableLine extends View {

    private static final int ANIMATION_DURATION = 600;
    private static JoinPoint.StaticPart onMeasureJoinPoint = null;
    private static JoinPoint.StaticPart onDrawJoinPoint = null;
    /**
     * Height in px, taken from the last height spec; it stays 0 until the first measure.
     */
    int viewHeight = 0;
    /**
     * The rectangle drawn in onDraw. Its left edge stays 0, its right and bottom follow the
     * measured size, and top is the only edge the animations move.
     */
    RectF lineRect;
    /**
     * Resting bar height in px; the animation listeners clamp any thinner bar back to this height.
     */
    float lineThickness = 15f;
    private int viewWidth = 0;
    /**
     * Target of the last wakeUp, clamped to 0..1; sleepDown animates between it and 1.
     */
    private float currentScale = 1f;
    /**
     * Set by wakeUp and cleared by ScaleableLine$2 on a frame with value 1.0; isWakingUp reads it.
     */
    boolean wakingUp = false;
    /**
     * The scale the previous wakeUp aimed at. It starts at 1, and ScaleableLine$2 sets it to 0
     * when the sleep animation ends.
     */
    float lastScale = 1f;
    private Paint linePaint;

    static {
        initJoinPoints();
    }

    public ScaleableLine(Context context) {
        // Chains to the two-argument constructor, so the paint and the rect are created on both
        // paths.
        this(context, null);
    }

    /**
     * Static parts are built once per class load; every onMeasure or onDraw call combines one with
     * its own arguments in Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ScaleableLine.java", ScaleableLine.class);
        onMeasureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onMeasure", "com.galvevio.master.module.main.component.ScaleableLine", "int:int", "widthMeasureSpec:heightMeasureSpec", "", "void"), 57);
        onDrawJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDraw", "com.galvevio.master.module.main.component.ScaleableLine", "android.graphics.Canvas", "canvas", "", "void"), 70);
    }

    /**
     * Body of onMeasure. View's default measuring runs first. Then the raw spec sizes, not the
     * measured ones, set viewWidth and viewHeight, and the rect resets to a bar of lineThickness
     * along the bottom: a height of 100 gives top 85 and bottom 100. Any top set by a running
     * animation is overwritten until that animation's next frame.
     */
    static final void applyMeasureSpecs(ScaleableLine it, int widthMeasureSpec, int heightMeasureSpec, JoinPoint joinPoint) {
        it.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
        it.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        it.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        it.lineRect.right = (float) it.viewWidth;
        it.lineRect.bottom = (float) it.viewHeight;
        it.lineRect.top = ((float) it.viewHeight) - it.lineThickness;
    }

    static final void drawLine(ScaleableLine it, Canvas canvas, JoinPoint joinPoint) {
        canvas.drawRect(it.lineRect, it.linePaint);
    }

    /**
     * initPaint has to run here because the measure and draw bodies dereference lineRect and
     * linePaint.
     */
    public ScaleableLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public boolean isWakingUp() {
        return wakingUp;
    }

    private void initPaint() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#3A9AFF"));
        linePaint.setStyle(Paint.Style.FILL);
        // All zeros until the first measure, so nothing visible is drawn before then.
        lineRect = new RectF(0f, 0f, 0f, 0f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The body runs through SafeAspectJ's around advice
        try {
            JoinPoint joinPoint = Factory.makeJP(onMeasureJoinPoint, this, this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The specs are boxed because the closure state is an Object array;
            // ScaleableLine$AjcClosure1 unboxes them from the same positions.
            Object[] args = {this, Conversions.intObject(widthMeasureSpec), Conversions.intObject(heightMeasureSpec), joinPoint};
            aspect.aroundJoinPoint(new ScaleableLine$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns this so calls can be chained. The new colour is used from the next draw on.
     */
    public ScaleableLine setLineColor(int color) {
        linePaint.setColor(color);
        return this;
    }

    /**
     * Routed the same way as onMeasure, through ScaleableLine$AjcClosure3 to drawLine.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDrawJoinPoint, this, this, canvas);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, canvas, joinPoint};
            aspect.aroundJoinPoint(new ScaleableLine$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Animates from the smaller of currentScale and 1 to the larger. After wakeUp(0.3) the values
     * run from 0.3 to 1, so in a 100 px view the top moves from 30 back to the 85 px resting bar.
     * Each call starts a new animator; none already running is cancelled here, so several may
     * write lineRect.top.
     */
    public void sleepDown() {
        float min = Math.min(1f, currentScale);
        float max = Math.max(currentScale, 1f);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(min, max).setDuration(600);
        valueAnimator.addUpdateListener(new ScaleableLine$2(this));
        valueAnimator.start();
    }

    /**
     * destScale is clamped to 0..1 first. The animator always runs from the larger of destScale
     * and lastScale to the smaller: with lastScale 1 and destScale 0.3 it runs 1 to 0.3, growing a
     * 100 px view's bar until its top is at 30.
     */
    public void wakeUp(float destScale) {
        if (destScale < 0f) {
            destScale = 0f;
        } else if (destScale > 1f) {
            destScale = 1f;
        }
        // Set before any frame runs, so isWakingUp returns true as soon as this method returns.
        wakingUp = true;
        currentScale = destScale;
        float max = Math.max(destScale, lastScale);
        float min = Math.min(currentScale, lastScale);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(max, min).setDuration(600);
        // Updated before the animation starts, so a second wakeUp during this one compares against
        // this target.
        lastScale = destScale;
        valueAnimator.addUpdateListener(new ScaleableLine$1(this));
        valueAnimator.start();
    }

    /**
     * Throws checked exceptions from the advice unchanged; the return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static measure body reach View's own onMeasure
    private void superOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
