package com.galvevio.base.web;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading spinner of the web pages: two arcs turning round and growing and shrinking in turn.
 * start() shows it at full size; stop() shrinks it away, and LoadingAnimatorListener marks it
 * stopped when the shrinking ends.
 */
public class RotateLoading extends View {

    private static final int DEFAULT_WIDTH_DP = 6;
    private static final float MIN_ARC = 10;
    private static final float MAX_ARC = 160;
    private static final int STOP_DURATION = 500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    boolean started;
    private float topDegree = 10;
    private float bottomDegree = 190;
    private float arc = MIN_ARC;
    private boolean growing = true;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(dpToPx(context, DEFAULT_WIDTH_DP));
    }

    public void setLoadingColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void start() {
        setScaleX(1f);
        setScaleY(1f);
        started = true;
        invalidate();
    }

    public void stop() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(STOP_DURATION);
        set.playTogether(scaleX, scaleY);
        set.addListener(new LoadingAnimatorListener(this));
        set.start();
    }

    public boolean isStart() {
        return started;
    }

    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, w - inset, h - inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) {
            return;
        }
        canvas.drawArc(oval, topDegree, arc, false, paint);
        canvas.drawArc(oval, bottomDegree, arc, false, paint);
        topDegree = (topDegree + 10) % 360;
        bottomDegree = (bottomDegree + 10) % 360;
        if (growing) {
            arc += 6;
            growing = arc < MAX_ARC;
        } else {
            arc -= 6;
            growing = arc <= MIN_ARC;
        }
        postInvalidateOnAnimation();
    }
}
