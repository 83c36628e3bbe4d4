package com.sybelio.library.takevideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The record button of the video pages: a red dot in a white ring; while recording the dot turns
 * into a square and the ring fills clockwise over the longest recording time (setTotalTime, s).
 */
public class TakeVideoProgressButton extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private long totalTime = 300;
    private long startedAt;
    private boolean recording;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (recording) {
                postDelayed(this, 100);
            }
        }
    };

    public TakeVideoProgressButton(Context context) {
        this(context, null);
    }

    public TakeVideoProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setColor(Color.WHITE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setColor(Color.RED);
        dotPaint.setColor(Color.RED);
        setClickable(true);
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        invalidate();
    }

    public void start() {
        recording = true;
        startedAt = SystemClock.elapsedRealtime();
        removeCallbacks(tick);
        post(tick);
    }

    public void stop() {
        recording = false;
        removeCallbacks(tick);
        invalidate();
    }

    public boolean isRecording() {
        return recording;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - size / 2 + stroke, cy - size / 2 + stroke, cx + size / 2 - stroke, cy + size / 2 - stroke);
        canvas.drawOval(rect, ringPaint);
        float inner = size / 2 - stroke * 3;
        dotPaint.setAlpha(isEnabled() ? 255 : 128);
        if (recording) {
            float elapsed = (SystemClock.elapsedRealtime() - startedAt) / 1000f;
            float sweep = totalTime > 0 ? Math.min(360f, 360f * elapsed / totalTime) : 0;
            canvas.drawArc(rect, -90, sweep, false, progressPaint);
            float half = inner / 2;
            canvas.drawRect(cx - half, cy - half, cx + half, cy + half, dotPaint);
        } else {
            canvas.drawCircle(cx, cy, inner, dotPaint);
        }
    }
}
