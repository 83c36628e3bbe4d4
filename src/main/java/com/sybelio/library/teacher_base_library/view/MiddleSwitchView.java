package com.sybelio.library.teacher_base_library.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track with a round thumb. A tap moves the thumb across and reports
 * the new status (1 on, 0 off) to the listener; setStatusWithAnim does the same from code, while
 * setStatus only shows the given state.
 */
public class MiddleSwitchView extends View implements View.OnClickListener {

    public static final int STATUS_OFF = 0;
    public static final int STATUS_ON = 1;

    private static final long ANIM_DURATION = 200;

    public interface OnSwitchChangedListener {
        void onSwitchChanged(MiddleSwitchView switchView, int status);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int onColor = Color.parseColor("#4CD964");
    private int offColor = Color.parseColor("#E5E5E5");
    private int thumbColor = Color.WHITE;
    private boolean status;
    /** 0 with the thumb at the left (off), 1 at the right (on). */
    private float position;
    private ValueAnimator animator;
    private OnSwitchChangedListener listener;

    public MiddleSwitchView(Context context) {
        this(context, null);
    }

    public MiddleSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnSwitchChangedListener(OnSwitchChangedListener listener) {
        this.listener = listener;
    }

    /** The track's colour when on and when off. */
    public void setColor(int onColor, int offColor) {
        this.onColor = onColor;
        this.offColor = offColor;
        invalidate();
    }

    public boolean getStatus() {
        return status;
    }

    /** Shows the state at once; the listener is not told. */
    public void setStatus(boolean status) {
        if (animator != null) {
            animator.cancel();
        }
        this.status = status;
        position = status ? 1f : 0f;
        invalidate();
    }

    /** Moves the thumb to the state and tells the listener. */
    public void setStatusWithAnim(boolean status) {
        this.status = status;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(position, status ? 1f : 0f);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        if (listener != null) {
            listener.onSwitchChanged(this, status ? STATUS_ON : STATUS_OFF);
        }
    }

    @Override
    public void onClick(View v) {
        setStatusWithAnim(!status);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = h / 2f;
        rect.set(left, top, left + w, top + h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(offColor, onColor, position));
        canvas.drawRoundRect(rect, radius, radius, paint);

        float inset = h * 0.06f;
        float thumbRadius = radius - inset;
        float cx = left + radius + (w - 2 * radius) * position;
        paint.setColor(thumbColor);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }

    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
