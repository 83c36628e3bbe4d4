/*
 * Draws a full ring in the background color and, on top, a round-capped arc from twelve o'clock
 * whose sweep is percent scaled by an animated factor. The factor runs from 0 up past 1 and
 * settles at 1 each time the view is attached to a window.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * 环形进度视图
 */

public class CircleProgressView extends View{

    /**
     * 扇形内圆环宽度
     */
    private float strokeWidth = 30;

    /**
     * 扇形前景颜色
     */
    private int progressColor = Color.RED;

    /**
     * 扇形背景颜色
     */
    private int backgroundColor = 0xfff5f7f6;

    /**
     * Fraction of the full circle to fill; 0.5 sweeps 180 degrees once the animation settles.
     */
    private float percent = 0.5f;

    private Paint paint;

    private ValueAnimator animator;

    /**
     * Written by CircleProgressUpdateListener on every frame; 1 means the arc shows exactly
     * percent.
     */
    float progressScale = 1;

    public CircleProgressView(Context context) {
        super(context);
        paint = new Paint();
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);


        // Keyframes make the arc grow, overshoot by 20 percent, fall back below the target and
        // settle at the exact value over 2000 ms.
        animator = ValueAnimator.ofFloat(0f, 1.2f, 0.8f, 1f);
        animator.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        animator.setDuration(2000);
        animator.addUpdateListener(new CircleProgressUpdateListener(this));

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Started on each attach, so the arc animates again whenever the view returns to a window.
        animator.start();
    }



    /**
     * 获取扇形内圆环宽度
     */
    public float getmCircleWide() {
        return strokeWidth;
    }

    /**
     * 设置扇形宽度
     */
    public void setmCircleWide(float mCircleWide) {
        this.strokeWidth = mCircleWide;
        invalidate();
    }


    /**
     * 获取百分比
     */
    public float getmPercent() {
        return percent;
    }

    /**
     * 设置百分比
     */
    public void setmPercent(float mPercent) {
        // Only the field changes here; the new value is drawn on the next redraw, unlike
        // setmCircleWide, which invalidates.
        this.percent = mPercent;
    }

    /**
     * 获取扇形颜色
     */
    public int getmCircleProgressColor() {
        return progressColor;
    }

    /**
     * 设置扇形颜色
     */
    public void setmCircleProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }


    /**
     * 获取扇形底色
     */
    public int getmCircleBackgroundColor() {
        return backgroundColor;
    }

    /**
     * 设置扇形底色
     */
    public void setmCircleBackgroundColor(int mCircleBackgroundColor) {
        this.backgroundColor = mCircleBackgroundColor;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = canvas.getWidth();
        float height = canvas.getHeight();

        float centerX = width / 2;
        float centerY = height / 2;

        // The stroke is centered on the path, so the radius is inset by half the stroke to keep it
        // inside the canvas; a 200x100 canvas with stroke 30 gives 100 / 2 - 15 = 35.
        float radius = Math.min(width, height) / 2 - strokeWidth / 2;

        RectF oval = new RectF(
                centerX - radius, centerY - radius,
                centerX + radius, centerY + radius
        );

        paint.setStrokeWidth(strokeWidth);
        paint.setColor(backgroundColor);
        canvas.drawArc(oval, 0, 360, false, paint);  //绘制外圆环

        paint.setStrokeWidth(strokeWidth);
        paint.setColor(progressColor);
        //drawArc 弧。-90是起始角度的意思
        canvas.drawArc(oval, -90, 360 * percent * progressScale, false, paint);  //绘制扇形
    }
}
