/*
 * Turns a touch-and-hold on a microphone button into start and release callbacks. A press starts a
 * ten-minute CountDownTimer, calls onActionDown and switches to the pressed look. Lifting or
 * cancelling stops the timer, calls onActionUp once and restores the idle look. Whichever comes
 * first, the release or the timer running out, reports the release, and releaseReported stops the
 * other from reporting again. Timer ticks set timeUp once the hold passes about a second, and they
 * send the seconds left to the tick listener during the final few seconds.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galvevio.base.ui.helper.ResourcesManager;
import com.galvevio.teacher.R;

public class GestureCancelableRecodingView extends FrameLayout {

    private static final int SECOND_MS = 1000;
    /**
     * 10 * 60 * 1000 = 600000 ms, ten minutes; onTick subtracts from this total to derive elapsed
     * seconds.
     */
    private static final int MAX_RECORD_TIME_MS = 10 * 60 * SECOND_MS;
    private static final int TICK_INTERVAL_MS = 1000;
    private ImageView iconView;

    OnDownUpActionListener listener;
    OnTimeTickListener timeTickListener;
    CountDownTimer pressTimer;
    /**
     * Set by onTick once the hold passes a second, passed as the onActionUp argument and cleared
     * by setReleaseUi, so each press starts false.
     */
    boolean timeUp = false;
    /**
     * Prevents a second onActionUp for one press, e.g. when the timer finishes and then the finger
     * lifts.
     */
    private boolean releaseReported = false;

    public GestureCancelableRecodingView(Context context) {
        this(context, null);
    }

    public GestureCancelableRecodingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.drawable.recoding_button_white_bg);
        initView();
    }

    private void initView() {
        initTimer();
        iconView = new ImageView(getContext());
        iconView.setImageResource(R.drawable.recoding_mic_icon);
        LayoutParams layoutParams =
                new LayoutParams(ResourcesManager.instance().dipToPx(24), ResourcesManager.instance().dipToPx(37));
        layoutParams.gravity = Gravity.CENTER;
        iconView.setLayoutParams(layoutParams);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(iconView);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Cleared on each new press so that its release can be reported.
                releaseReported = false;
                pressTimer.start();
                if (listener != null) {
                    listener.onActionDown();
                }
                setPressedUi();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                pressTimer.cancel();
                // When onFinish has already reported, a later real finger-up only resets the look.
                if (listener != null && !releaseReported) {
                    listener.onActionUp(timeUp);
                }
                releaseReported = true;
                setReleaseUi();
                break;
        }
        // Consuming every event, including DOWN, is what makes the view receive the following UP
        // or CANCEL.
        return true;
    }

    private void initTimer() {
        pressTimer = new CountDownTimer(MAX_RECORD_TIME_MS, TICK_INTERVAL_MS) {

            @Override public void onTick(long millisUntilFinished) {
                // Despite the name this is the whole seconds remaining, truncated: 598500 ms gives
                // 598.
                int passTime = (int) (millisUntilFinished / SECOND_MS);
                // Elapsed seconds: with 598 remaining, 600 - 598 = 2, which is above 1 and sets
                // timeUp.
                int timeLast = MAX_RECORD_TIME_MS / SECOND_MS - passTime;
                // held for more than one second
                if (timeLast > 1) {
                    timeUp = true;
                }
                // Only remaining values below 5, the last seconds before the ten-minute limit,
                // reach the tick listener.
                if (passTime < 5) {
                    timeTickListener.onTimeTick(passTime);
                }
            }

            @Override public void onFinish() {
                pressTimer.cancel();
                // Marked before the listener call, so the finger-up that follows the limit does
                // not report a second time.
                releaseReported = true;
                if (listener != null) {
                    listener.onActionUp(timeUp);
                }
                setReleaseUi();
            }
        };
    }

    public void setOnDownUpActionListener(OnDownUpActionListener listener) {
        this.listener = listener;
    }

    /**
     * para listener 到倒计时结束还剩多少秒
     */
    public void setOnTimeTickListener(OnTimeTickListener listener) {
        this.timeTickListener = listener;
    }

    public void setPressedUi() {
        iconView.setImageResource(R.drawable.mic_icon_white);
        setBackgroundResource(R.drawable.recoding_button_style_bg);
    }

    public void setReleaseUi() {
        iconView.setImageResource(R.drawable.mic_icon_blue);
        setBackgroundResource(R.drawable.recoding_button_white_bg);
        // Cleared here, after onActionUp has already read timeUp, so the next press starts fresh.
        timeUp = false;
    }

    public interface OnDownUpActionListener {

        void onActionDown();

        void onActionUp(boolean actionDownTooLong);
    }

    public interface OnTimeTickListener {

        void onTimeTick(int passTime);
    }
}
