// Stand-in for ActionProcessButton (com.dd.processbutton.iml.ActionProcessButton, dmytrodanylyk's
// android-process-button; no registry here serves it): a button that shows a request's progress.
// 0 is idle, 1..99 working (a bar along the bottom: its share in PROGRESS mode, a strip sweeping
// across in ENDLESS mode), 100 done, below 0 failed.
package com.dd.processbutton.iml;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class ActionProcessButton extends Button {

    public enum Mode {
        PROGRESS, ENDLESS
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Mode mode = Mode.PROGRESS;
    private int progress;
    private long startTime;

    public ActionProcessButton(Context context) {
        this(context, null);
    }

    public ActionProcessButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setProgress(int progress) {
        if (this.progress <= 0 || this.progress >= 100) {
            startTime = System.currentTimeMillis();
        }
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress > 0 && progress < 100) {
            int width = getWidth();
            float top = getHeight() - 4 * getResources().getDisplayMetrics().density;
            if (mode == Mode.ENDLESS) {
                float x = ((System.currentTimeMillis() - startTime) % 1000) / 1000f * width;
                canvas.drawRect(x, top, Math.min(width, x + width / 4f), getHeight(), paint);
                postInvalidateOnAnimation();
            } else {
                canvas.drawRect(0, top, width * progress / 100f, getHeight(), paint);
            }
        }
    }
}
