/*
 * Countdown started by StateScanMain.startHintCountdown that shows the remaining whole seconds on
 * screen and flags the hint period. onTick and onFinish each build a join point and pass an around
 * closure to SafeAspectJ; the closures call onHintTick or onHintFinish. While main.countingDown is
 * true, handleDetectError collects failure reasons instead of acting on them. Once the flag is
 * cleared, the next parse failure with collected reasons opens the error report.
 */
package com.galvevio.master.module.scan.state;

import android.os.CountDownTimer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class HintCountdownTimer extends CountDownTimer {

    /**
     * Scan state whose countingDown flag and progress display this timer drives.
     */
    final StateScanMain main;
    private static final JoinPoint.StaticPart onTickPoint;
    private static final JoinPoint.StaticPart onFinishPoint;

    HintCountdownTimer(StateScanMain main, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.main = main;
    }

    public void onTick(long millisUntilFinished) {
        try {
            JoinPoint joinpoint = Factory.makeJP(onTickPoint, this, this, Conversions.longObject(millisUntilFinished));
            // The remaining time is boxed with Conversions.longObject for both the join point and
            // the closure state; HintTickClosure unboxes it again.
            SafeAspectJ.aspectOf().aroundJoinPoint(new HintTickClosure(new Object[]{this, Conversions.longObject(millisUntilFinished), joinpoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void onFinish() {
        try {
            JoinPoint joinpoint = Factory.makeJP(onFinishPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new HintFinishClosure(new Object[]{this, joinpoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onHintTick(HintCountdownTimer timer, long millisUntilFinished, JoinPoint joinpoint) {
        // Set on every tick rather than at start, so the flag turns true only once the first tick
        // has been delivered.
        timer.main.countingDown = true;
        // Integer division truncates: 2400 ms left shows 2, and 999 ms shows 0.
        timer.main.showCaptureProgress(millisUntilFinished / 1000L);
    }

    static final void onHintFinish(HintCountdownTimer timer, JoinPoint joinpoint) {
        // cancel() does not reach onFinish, so resetErrorState clears this flag itself when the
        // timer is stopped early.
        timer.main.countingDown = false;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked-cast rethrow as in DetectSubscriber, letting checked throwables from the
        // advice pass through onTick and onFinish.
        throw (T) thrown;
    }

    static  {

        Factory factory = new Factory("StateScanMain.java", HintCountdownTimer.class);
        onTickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTick", "com.galvevio.master.module.scan.state.StateScanMain$3", "long", "millisUntilFinished", "", "void"), 378);
        onFinishPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.galvevio.master.module.scan.state.StateScanMain$3", "", "", "", "void"), 384);
    }
}
