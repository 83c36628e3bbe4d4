// Stand-in for RotateLoading (com.victor.loading.rotate.RotateLoading): a loading spinner of two
// arcs turning round; start() shows it and sets it turning, stop() stops and hides it.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean started;
    private float topDegree = 10;
    private float bottomDegree = 190;
    private float arc = 10;
    private boolean growing = true;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setLoadingColor(int color) {
        paint.setColor(color);
    }

    public int getLoadingColor() {
        return paint.getColor();
    }

    public void start() {
        started = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        started = false;
        setVisibility(GONE);
        invalidate();
    }

    public boolean isStart() {
        return started;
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
        // each frame turns both arcs and lets them grow to 160 degrees and shrink back
        topDegree = (topDegree + 10) % 360;
        bottomDegree = (bottomDegree + 10) % 360;
        if (growing) {
            arc += 6;
            growing = arc < 160;
        } else {
            arc -= 6;
            growing = arc <= 10;
        }
        postInvalidateOnAnimation();
    }
}
