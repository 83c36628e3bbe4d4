/*
 * Ten-second countdown with one-second ticks, started by StateScanMain.startScanTimeout after the
 * first qualifying parse failure. Ticks have no effect, and on finish it asks main to show the
 * report-error prompt. Both callbacks go through AspectJ around closures to the static methods
 * here. Cancelling via cancelScanTimeout skips onFinish, so a success, a hint countdown, exit or
 * pop within the ten seconds means this timer never asks for the prompt.
 */
package com.galvevio.master.module.scan.state;

import android.os.CountDownTimer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ScanTimeoutTimer extends CountDownTimer {

    /**
     * Scan state asked to show the report prompt when the countdown expires.
     */
    final StateScanMain main;
    private static final JoinPoint.StaticPart onTickPoint;
    private static final JoinPoint.StaticPart onFinishPoint;

    ScanTimeoutTimer(StateScanMain main, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.main = main;
    }

    public void onTick(long millisUntilFinished) {
        try {
            JoinPoint joinpoint = Factory.makeJP(onTickPoint, this, this, Conversions.longObject(millisUntilFinished));
            // The tick still builds a join point and closure even though the tick body does
            // nothing.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanTimeoutTickClosure(new Object[]{
                    this, Conversions.longObject(millisUntilFinished), joinpoint
            }).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void onFinish() {
        try {
            JoinPoint joinpoint = Factory.makeJP(onFinishPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanTimeoutExpireClosure(new Object[]{this, joinpoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void expireScanTimeout(ScanTimeoutTimer timer, JoinPoint joinpoint) throws Throwable {
        // The prompt is skipped inside showReportErrorPrompt if the scan state is no longer
        // current.
        timer.main.showConfirmReportErrorDialog();
    }

    static final void onScanTimeoutTick(ScanTimeoutTimer timer, long millisUntilFinished, JoinPoint joinpoint) {
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked-cast rethrow so the checked Throwable from the advice can leave onTick and
        // onFinish.
        throw (T) thrown;
    }

    static  {

        Factory factory = new Factory("StateScanMain.java", ScanTimeoutTimer.class);
        onTickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTick", "com.galvevio.master.module.scan.state.StateScanMain$2", "long", "millisUntilFinished", "", "void"), 318);
        onFinishPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.galvevio.master.module.scan.state.StateScanMain$2", "", "", "", "void"), 322);
    }
}
