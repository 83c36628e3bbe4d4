package com.sybelio.library.takevideo.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * The countdown of a recording: shows the time left (mm:ss) from initTime's seconds, counts down
 * once a second after start() until stop() or zero; getDuration() is the seconds run so far.
 */
public class TakeVideoAnticlockwise extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long totalTime;
    private long duration;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            duration++;
            show();
            if (duration >= totalTime) {
                running = false;
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TakeVideoAnticlockwise(Context context) {
        super(context);
    }

    public TakeVideoAnticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initTime(long totalTime) {
        this.totalTime = totalTime;
        duration = 0;
        show();
    }

    public void start() {
        handler.removeCallbacks(tick);
        running = true;
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** The seconds counted since start(). */
    public long getDuration() {
        return duration;
    }

    private void show() {
        long left = Math.max(0, totalTime - duration);
        setText(String.format(Locale.US, "%02d:%02d", left / 60, left % 60));
    }
}
