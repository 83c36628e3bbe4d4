/*
 * Counts down the report timer that startReportTimer creates with 10000 ms in total and a 1000 ms
 * tick. When it finishes, the callback passes through the SafeAspectJ around advice to
 * triggerReportDialog, which asks the owning state to show the long-scan report prompt; ticks pass
 * through the advice to onTickAdvice and change nothing. Cancelling through cancelReportTimer
 * stops the finish callback.
 */
package com.galvevio.master.module.main.state;

import android.os.CountDownTimer;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class StateTestBookCorrectPhoneScan$5 extends CountDownTimer {
    /**
     * Static join point parts built once when the class loads.
     */
    private static JoinPoint.StaticPart onTickJoinPoint = null;
    private static JoinPoint.StaticPart onFinishJoinPoint = null;
    /**
     * Owning state whose report prompt is shown when the countdown finishes.
     */
    final StateTestBookCorrectPhoneScan scan;

    static {
        initJoinPoints();
    }

    StateTestBookCorrectPhoneScan$5(StateTestBookCorrectPhoneScan scan, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.scan = scan;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateTestBookCorrectPhoneScan.java", StateTestBookCorrectPhoneScan$5.class);
        onTickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTick",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$5", "long", "millisUntilFinished",
                "", "void"), 409);
        onFinishJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFinish",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$5", "", "", "", "void"), 413);
    }

    @Override
    public void onFinish() {
        try {
            JoinPoint point = Factory.makeJP(onFinishJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$5$TriggerReportDialogClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from showConfirmReportErrorDialog leave unwrapped, because
            // onFinish cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // The long is boxed with Conversions.longObject twice, once for the join point
            // arguments and once for the closure array that the closure unboxes again.
            JoinPoint point = Factory.makeJP(onTickJoinPoint, this, this, Conversions.longObject(millisUntilFinished));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, Conversions.longObject(millisUntilFinished), point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$5$OnTickAdviceClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Declared throws Throwable because showConfirmReportErrorDialog declares it.
     */
    static final void triggerReportDialog(StateTestBookCorrectPhoneScan$5 timer, JoinPoint point) throws Throwable {
        timer.scan.showConfirmReportErrorDialog();
    }

    static final void onTickAdvice(StateTestBookCorrectPhoneScan$5 timer, long millisUntilFinished, JoinPoint point) {
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
