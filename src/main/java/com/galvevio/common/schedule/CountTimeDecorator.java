/*
 * Wraps an ICountTime and drives it with an Android CountDownTimer, so the delegate gets a tick
 * every interval and a finish call at the end. start and reset act on the delegate before the
 * timer. The timer is built once in the constructor, and each start runs a full countdown from
 * millisInFuture.
 */
package com.galvevio.common.schedule;

import android.os.CountDownTimer;

public class CountTimeDecorator implements ICountTime{
    private static final int TICK_INTERVAL_MS = 1000;
    private static final int TOTAL_TIME_MS = 60000;
    private ICountTime delegate;
    private CountDownTimer timer;
    private long millisInFuture;
    private long countDownInterval;

    public CountTimeDecorator(ICountTime delegate) {
        this.delegate = delegate;
        // The one-argument constructor uses the defaults: 60000 ms in total, with a tick every
        // 1000 ms, so about 60 ticks.
        this.millisInFuture = TOTAL_TIME_MS;
        this.countDownInterval = TICK_INTERVAL_MS;
        createTimer();
    }

    private void createTimer() {
        // The anonymous timer only forwards to this class's own callbacks, which pass the calls on
        // to the delegate.
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onFinish() {
                onTimeFinish();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                onTimeTick(millisUntilFinished);
            }
        };
    }

    public CountTimeDecorator(ICountTime delegate, long millisInFuture, long countDownInterval) {
        this.delegate = delegate;
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        createTimer();
    }

    @Override
    public void onTimeFinish() {
        delegate.onTimeFinish();
    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
        delegate.onTimeTick(millisUntilFinished);
    }

    @Override
    public void reset() {
        delegate.reset();
        // Calling onFinish by hand sends a finish callback to the delegate right after its reset;
        // cancel then stops any later ticks or a second finish.
        timer.onFinish();
        timer.cancel();
    }

    @Override
    public void start() {
        delegate.start();
        timer.start();
    }
}
