/*
 * Draws a circular outline and, at the bottom, a filled region sized by percent whose upper edge
 * is a two-segment curve. Two one-second animators run together once each time the view is
 * attached. RotationUpdateListener writes rotation, swinging it 0, -10, 0, 10, 0 degrees, and
 * PulseUpdateListener writes controlRatio, moving it between 0.5 and 1. Both listeners then
 * invalidate, so onDraw reads the package-private fields to rotate the canvas and bend the curve.
 * The set is cancelled on detach.
 */
package com.galvevio.master.module.main.component;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class CircularProgressView extends View {
    private Paint paint;
    /**
     * Stroke width in raw pixels, not dp.
     */
    private int strokeWidth = 2;
    private int trackColor = 0xFF78C7FA;
    private int progressColor = 0x6678C7FA;
    /**
     * The default 0.8 means a fill is drawn before setPercent is ever called.
     */
    private float percent = 0.8f;
    private ValueAnimator rotateAnimator;
    private AnimatorSet animatorSet;
    /**
     * Written by PulseUpdateListener. It sets where the curve's middle point falls between the
     * left and right ends: 0.5 is halfway and 1 is the right end.
     */
    float controlRatio = 0.5f;
    /**
     * Rotation in degrees, written by RotationUpdateListener and applied around the center in
     * onDraw.
     */
    float rotation = 0;

    public CircularProgressView(Context context) {
        super(context);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);


        // Keyframes swing the view left and back, then right and back, over one second.
        rotateAnimator = ValueAnimator.ofFloat(0, -10, 0, 10, 0);
        rotateAnimator.setDuration(1000);
        rotateAnimator.addUpdateListener(new RotationUpdateListener(this));
        rotateAnimator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());


        // Keyframes pulse the curve's control ratio twice over the same second.
        ValueAnimator pulseAnimator = ValueAnimator.ofFloat(0.5f, 1, 0.5f, 1, 0.5f);
        pulseAnimator.setDuration(1000);
        pulseAnimator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        pulseAnimator.addUpdateListener(new PulseUpdateListener(this));

        animatorSet = new AnimatorSet();
        // playTogether keeps both animators in step over the same second.
        animatorSet.playTogether(pulseAnimator, rotateAnimator);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts on attach, so each attach replays the one-second animation.
        animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled before detaching, so the listeners stop invalidating a view that is off
        // screen.
        animatorSet.cancel();
        super.onDetachedFromWindow();
    }

    /**
     * @param percent 取值范围 0 ~ 1
     */
    public void setPercent(float percent) {
        // Stored as given and read unchanged by onDraw. A value of 0 skips the fill.
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The radius is inset by half the stroke so the stroke stays inside the canvas: a 100x80
        // canvas with stroke 2 gives radius 39.
        float radius = Math.min(width, height) / 2f - strokeWidth / 2f;
        float centerX = (float) width / 2;
        float centerY = (float) height / 2;
        // Everything drawn afterwards is rotated, the outline and the fill alike.
        canvas.rotate(rotation, centerX, centerY);
        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // 1.绘制轨道
        canvas.drawCircle(centerX, centerY, radius, paint);

        // 2.绘制进度
        if (Float.compare(percent, 0) != 0) {
            // 2.1.计算起始角度
            float startAngle = 180f * (0.5f - percent);
            // The arc is centred on 90°, the bottom, because Android angles run clockwise from 3
            // o'clock. Percent 0.8 gives start -54 and sweep 288, ending at 234.
            float sweepAngle = 360f * percent;
            float arcAngle = sweepAngle / 2;

            // 2.2.计算起始点坐标
            double radians = arcAngle * Math.PI / 180;
            // With θ as half the sweep, the arc's ends are (cx ∓ r·sinθ, cy + r·cosθ), at equal
            // height. For 0.8, θ is 144°, so both ends sit 0.809r above the center.
            double sin = Math.sin(radians);
            double cos = Math.cos(radians);
            float startX = (float) (centerX - radius * sin);
            float startY = (float) (centerY + radius * cos);
            float endX = (float) (centerX + radius * sin);
            float endY = (float) (centerY + radius * cos);
            // The middle point lies on the straight line between the two ends, at controlRatio of
            // the way from left to right.
            float controlX = startX + (endX - startX) * controlRatio;
            float controlY = startY + (endY - startY) * controlRatio;

            // 2.3.绘制进度圆弧到路径中
            Path path = new Path();
            // addArc starts its contour at the right end and stops at the left end, so the quadTo
            // calls go on from the left end back to the right end.
            path.addArc(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), startAngle, sweepAngle);

            // 2.4.绘制左右弧到路径中
            float controlOffset = radius / 6f;
            // The first segment bends by controlOffset·controlRatio on one side of the line and
            // the second by controlOffset·(1 − controlRatio) on the other. At 0.5 each bends by
            // r/12, giving an S shape.
            path.quadTo((startX + controlX) / 2f, controlY + controlOffset * controlRatio, controlX, controlY);
            path.quadTo((controlX + endX) / 2f, controlY - controlOffset * (1 - controlRatio), endX, endY);

            // 2.5.绘制完整路径
            paint.setColor(this.progressColor);
            // The FILL style closes the path implicitly between its last and first points.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
        }
    }
}
