/*
 * Counts down the hint timer that startHintTimer creates with 3000 ms in total and a 1000 ms tick.
 * Each tick passes through the SafeAspectJ around advice to enterLongScanHint, which marks the
 * owning state as showing the long-scan hint and shows the remaining seconds; the finish callback
 * clears that mark. While the mark is set, handleDetectError collects error messages, and once it
 * clears, the next parse error with collected messages leads to the report-error state.
 */
package com.galvevio.master.module.main.state;

import android.os.CountDownTimer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class StateTestBookCorrectPhoneScan$6 extends CountDownTimer {
    private static JoinPoint.StaticPart onTickJoinPoint = null;
    private static JoinPoint.StaticPart onFinishJoinPoint = null;
    /**
     * Owning state whose longScanHintShown flag this timer drives.
     */
    final StateTestBookCorrectPhoneScan scan;

    static {
        initJoinPoints();
    }

    StateTestBookCorrectPhoneScan$6(StateTestBookCorrectPhoneScan scan, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.scan = scan;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateTestBookCorrectPhoneScan.java", StateTestBookCorrectPhoneScan$6.class);
        onTickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTick",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$6", "long", "millisUntilFinished",
                "", "void"), 469);
        onFinishJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFinish",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$6", "", "", "", "void"), 475);
    }

    @Override
    public void onFinish() {
        try {
            JoinPoint point = Factory.makeJP(onFinishJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$6$ExitLongScanHintClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // Remaining time is boxed for the join point and for the closure array; the closure
            // unboxes it again.
            JoinPoint point = Factory.makeJP(onTickJoinPoint, this, this, Conversions.longObject(millisUntilFinished));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.longObject(millisUntilFinished), point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$6$EnterLongScanHintClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void enterLongScanHint(StateTestBookCorrectPhoneScan$6 timer, long millisUntilFinished, JoinPoint point) {
        // Set on every tick, not only the first, so the flag stays true for the whole countdown.
        timer.scan.longScanHintShown = true;
        // Integer division gives whole seconds: 2400 ms remaining shows 2, and 999 ms shows 0.
        StateTestBookCorrectPhoneScan.callShowCapturingFrame(timer.scan, millisUntilFinished / 1000L);
    }

    static final void exitLongScanHint(StateTestBookCorrectPhoneScan$6 timer, JoinPoint point) {
        // Only the flag is reset here; collected messages stay until resetScanState.
        timer.scan.longScanHintShown = false;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
