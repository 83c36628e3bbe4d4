package com.galvevio.common.component;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A short text (the splash screen's "跳过") in a round badge whose ring runs down over a given
 * time: starAnim starts the countdown and tells the listener when it ends; cancelAnim stops it
 * without telling.
 */
public class CircleTextView extends AppCompatTextView {

    private static final int MIN_SIZE_DP = 40;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    /** The part of the ring still shown, 1 at the start down to 0. */
    private float remaining = 1f;
    private ValueAnimator animator;

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(12);
        setMinWidth((int) (MIN_SIZE_DP * density));
        setMinHeight((int) (MIN_SIZE_DP * density));
        fillPaint.setColor(0x80000000);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
    }

    public void starAnim(long duration, Animator.AnimatorListener listener) {
        cancelAnim();
        animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                remaining = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public void cancelAnim() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        remaining = 1f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = ringPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, size / 2f, fillPaint);
        float r = size / 2f - stroke / 2f;
        ringRect.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawArc(ringRect, -90, 360 * remaining, false, ringPaint);
        super.onDraw(canvas);
    }
}
