/*
 * Receives the detection result for one camera frame started by startPhoneDetect, and keeps that
 * frame's bytes, width, height and rotation so the error path can hand the same image to the
 * report-error state. Each callback goes through the SafeAspectJ around advice to a static body,
 * as in the scanner-info subscriber. onStart counts the capture and sets the owning state's
 * detecting flag, which makes startPhoneDetect drop further frames; onCompleted and
 * handleDetectError clear it again. Results are routed by resultCode, while parse errors feed the
 * report timer, the collected error messages or the report-error flow, depending on the hint
 * state.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;
import com.orhanobut.logger.Logger;
import com.galvevio.master.manager.TestBookScanManager;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class StateTestBookCorrectPhoneScan$4 extends Subscriber<TestBookParseResult> {
    /**
     * Static join point parts made once by initJoinPoints when the class loads.
     */
    private static JoinPoint.StaticPart onStartJoinPoint = null;
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateTestBookCorrectPhoneScan scan;
    /**
     * Frame of this detection, kept only so a later parse error can forward it to goToReportError.
     */
    final byte[] bytes;
    final int width;
    final int height;
    final int rotation;

    static {
        initJoinPoints();
    }

    StateTestBookCorrectPhoneScan$4(StateTestBookCorrectPhoneScan scan, byte[] bytes, int width, int height, int rotation) {
        super();
        this.scan = scan;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateTestBookCorrectPhoneScan.java", StateTestBookCorrectPhoneScan$4.class);
        onStartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$4", "", "", "", "void"), 284);
        onCompletedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$4", "", "", "", "void"), 291);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$4", "java.lang.Throwable", "e", "",
                "void"), 296);
        onNextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext",
                "com.galvevio.master.module.main.state.StateTestBookCorrectPhoneScan$4",
                "com.syrovo.jni.TestBookParseResult", "detectResult", "", "void"), 335);
    }

    /**
     * Statistics are updated first; the detecting flag is still set before any result arrives,
     * because onStart runs while subscribe is being called.
     */
    static final void recordDetectStart(StateTestBookCorrectPhoneScan$4 subscriber, JoinPoint point) {
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().increaseCaptureCount();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().beginDetect();
        subscriber.scan.detecting = true;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$4$ClearDetectingClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, e, point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$4$HandleDetectErrorClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * RxJava calls onStart inside subscribe, before any emission, so detecting is already true
     * when startPhoneDetect returns.
     */
    @Override
    public void onStart() {
        try {
            JoinPoint point = Factory.makeJP(onStartJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$4$RecordDetectStartClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clearing the flag on completion lets the next frame from handleMessage start a new
     * detection.
     */
    static final void clearDetecting(StateTestBookCorrectPhoneScan$4 subscriber, JoinPoint point) {
        subscriber.scan.detecting = false;
    }

    @Override
    public void onNext(TestBookParseResult detectResult) {
        try {
            JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, detectResult);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, detectResult, point};
            aspect.aroundJoinPoint(new StateTestBookCorrectPhoneScan$4$HandleDetectResultClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void handleDetectError(StateTestBookCorrectPhoneScan$4 subscriber, Throwable e, JoinPoint point) throws Throwable {
        // Stack traces are printed only in debug mode; the failure count below is increased for
        // every error, parse-related or not.
        if (ConfigUtil.debugMode && e != null) {
            e.printStackTrace();
        }
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().increaseDetectFailCount();
        // Other errors, or any error after the state became inactive, skip straight to clearing
        // detecting.
        if ((e instanceof TestBookScanManager.ParseErrorException) && subscriber.scan.isActive()) {
            TestBookParseResult result = ((TestBookScanManager.ParseErrorException) e).result;
            // A ParseErrorException with a null result is only counted.
            if (result != null) {
                // While the hint timer is running, each error is logged and collected as "step:
                // message"; for example step 5 with message x gives "5: x".
                if (subscriber.scan.longScanHintShown) {
                    String error = String.format("%d: %s", Integer.valueOf(result.getErrorStep()), result.getErrorMsg());
                    Logger.d(error);
                    subscriber.scan.errorMessages.add(error);
                } else if (subscriber.scan.errorMessages.isEmpty()) {
                    // Before any message is collected, the first error whose step is not 1003
                    // starts the report timer; canStartReportTimer then stays false until
                    // resetReportTimerState, so later errors do not restart it.
                    if (result.getErrorStep() != 1003 && subscriber.scan.canStartReportTimer) {
                        subscriber.scan.canStartReportTimer = false;
                        subscriber.scan.startReportTimer();
                    }
                } else {
                    // Messages were collected and the hint has ended: the detect UI is reset and
                    // this frame goes to the report-error state together with those messages.
                    subscriber.scan.notifyDetectReset();
                    StateTestBookCorrectPhoneScan.callGoToReportError(subscriber.scan, subscriber.bytes, subscriber.width,
                            subscriber.height, subscriber.rotation);
                }
                // Runs after whichever branch above was taken; -3 is counted and forwarded, while
                // -1 and any other code add nothing.
                switch (result.resultCode) {
                    case -1:
                        break;
                    case -3:
                        SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().increaseDetectUncompatibleCount();
                        StateTestBookCorrectPhoneScan.callNotifyDetectUncompatible(subscriber.scan, result);
                        break;
                }
            }
        }
        // Reached on every path that does not throw, so a failed detection frees the state for the
        // next frame.
        subscriber.scan.detecting = false;
    }

    /**
     * -2 leaves for the result-check state through handleDetectResultError; 0 records success and
     * its cost time and notifies the proxy; other codes are ignored. detecting is not touched
     * here, since onCompleted clears it.
     */
    static final void handleDetectResult(StateTestBookCorrectPhoneScan$4 subscriber, TestBookParseResult detectResult, JoinPoint point) throws Throwable {
        if (detectResult.resultCode == -2) {
            StateTestBookCorrectPhoneScan.callHandleDetectResultError(subscriber.scan, detectResult);
        } else if (detectResult.resultCode == 0) {
            SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().increaseDetectSuccessCount();
            SszStatisticsManager.getsInstance().getAnswerSheet().getScanExercise().detectCostTime();
            subscriber.scan.notifyDetectSuccess(detectResult);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
