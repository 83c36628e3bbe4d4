/*
 * Receives the detection result for one camera frame and passes each stream event on to
 * StateScanMain. Each of the four Subscriber callbacks builds an AspectJ join point and hands a
 * matching closure to SafeAspectJ's around advice. The closure's run method then calls the static
 * body method in this class. onStart counts the capture and sets main.detecting, which makes
 * StateScanMain.startDetect ignore new frames; onCompleted and onError clear it again. The frame
 * bytes, size and rotation are kept so that a failed detect can be handed to the error report.
 */
package com.galvevio.master.module.scan.state;

import com.syrovo.jni.DetectResult;
import com.orhanobut.logger.Logger;
import com.galvevio.master.manager.detect.ParseErrorException;
import com.galvevio.master.service.statistics.SszStatisticsManager;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class DetectSubscriber extends Subscriber<DetectResult> {

    /**
     * Scan state whose detecting, countingDown, timeoutArmed and errorMessages fields the static
     * handlers below read and write.
     */
    final StateScanMain main;
    /**
     * Pixels, width, height and rotation of the frame under detection; only handleDetectError
     * reads them, when it opens the error report.
     */
    private final byte bs[];
    private final int width;
    private final int height;
    private final int rotation;
    /**
     * Built once in the static initializer; makeJP pairs one with this instance and the call's
     * arguments on every callback.
     */
    private static final JoinPoint.StaticPart onStartPoint;
    private static final JoinPoint.StaticPart onCompletedPoint;
    private static final JoinPoint.StaticPart onErrorPoint;
    private static final JoinPoint.StaticPart onNextPoint;

    DetectSubscriber(StateScanMain main, byte bs[], int width, int height, int rotation) {
        this.main = main;
        this.bs = bs;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public void onStart() {
        try {
            JoinPoint joinpoint = Factory.makeJP(onStartPoint, this, this);
            // The real work is in recordDetectStart, reached through the closure's run method when
            // the around advice proceeds.
            SafeAspectJ.aspectOf().aroundJoinPoint(new DetectSubscriberRecordStartClosure(new Object[]{this, joinpoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or not, leaves this callback unchanged.
            throw rethrow(thrown);
        }
    }

    public void onCompleted() {
        try {
            JoinPoint joinpoint = Factory.makeJP(onCompletedPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new DetectSubscriberMarkIdleClosure(new Object[]{this, joinpoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void onError(Throwable e) {
        try {
            JoinPoint joinpoint = Factory.makeJP(onErrorPoint, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(new DetectSubscriberHandleErrorClosure(new Object[]{this, e, joinpoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void onNext(DetectResult detectResult) {
        try {
            JoinPoint joinpoint = Factory.makeJP(onNextPoint, this, this, detectResult);
            SafeAspectJ.aspectOf().aroundJoinPoint(new DetectSubscriberHandleResultClosure(new Object[]{this, detectResult, joinpoint}).linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counts one capture and starts detect timing in the statistics. It then marks a detect as
     * running until onCompleted or onError clears the flag.
     */
    static final void recordDetectStart(DetectSubscriber subscriber, JoinPoint joinpoint) {
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheet().increaseCaptureCount();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheet().beginDetect();
        subscriber.main.detecting = true;
    }

    static final void markDetectIdle(DetectSubscriber subscriber, JoinPoint joinpoint) {
        subscriber.main.detecting = false;
    }

    /**
     * Every error counts as a detect failure and ends with detecting cleared. Only a
     * ParseErrorException that carries a result, while this state is current, goes further. During
     * the hint countdown the reason is collected. If nothing is collected yet, the scan timeout
     * may be armed. Otherwise the collected reasons and this frame go to the error report.
     */
    static final void handleDetectError(DetectSubscriber subscriber, Throwable e, JoinPoint joinpoint) throws Throwable {
        if (ConfigUtil.DEBUG && e != null)
            e.printStackTrace();
        SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheet().increaseDetectFailCount();
        if (e instanceof ParseErrorException && subscriber.main.isCurrentState()) {
            DetectResult detectResult = ((ParseErrorException) e).result;
            if (detectResult != null) {
                if (subscriber.main.countingDown) {
                    // While the hint countdown runs, collect the failure reasons for the error report.
                    String message = String.format("%d: %s", Integer.valueOf(detectResult.getErrorStep()), detectResult.getErrorMsg());
                    Logger.d(message);
                    subscriber.main.errorMessages.add(message);
                } else if (subscriber.main.errorMessages.isEmpty()) {
                    // Step 1003 never starts the timeout. For other steps, timeoutArmed limits
                    // this to once until resetTimeoutState sets it back on exit or pop.
                    if (detectResult.getErrorStep() != 1003 && subscriber.main.timeoutArmed) {
                        subscriber.main.timeoutArmed = false;
                        subscriber.main.startScanTimeout();
                    }
                } else {
                    // The countdown has ended with reasons collected, so a capture is requested
                    // before moving to the report state.
                    subscriber.main.requestCapture();
                    subscriber.main.goReportError(subscriber.bs, subscriber.width, subscriber.height, subscriber.rotation);
                }
                int resultCode = detectResult.resultCode;
            }
        }
        // Cleared on every path, including non-parse errors and states that are no longer current.
        subscriber.main.detecting = false;
    }

    /**
     * resultCode -2 goes to handleDetectSuccess. 0 records a success and its timing, then reports
     * the student match. Any other code is ignored. detecting is left for onCompleted to clear.
     */
    static final void handleDetectResult(DetectSubscriber subscriber, DetectResult detectResult, JoinPoint joinpoint) throws Throwable {
        int resultCode = detectResult.resultCode;
        if (resultCode == -2) {
            subscriber.main.handleDetectSuccess(detectResult);
        } else if (resultCode == 0) {
            SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheet().increaseDetectSuccessCount();
            SszStatisticsManager.getsInstance().getAnswerSheet().getScanAnswersheet().detectCostTime();
            subscriber.main.reportDetectResult(detectResult);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets any
        // throwable escape without a throws clause. The return type lets callers write throw
        // rethrow(...) as a terminating statement.
        throw (T) thrown;
    }

    static  {

        // Each static part records a callback's name, parameter types and return type for the join
        // points made above.
        Factory factory = new Factory("StateScanMain.java", DetectSubscriber.class);
        onStartPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.module.scan.state.StateScanMain$1", "", "", "", "void"), 197);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.scan.state.StateScanMain$1", "", "", "", "void"), 204);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.scan.state.StateScanMain$1", "java.lang.Throwable", "e", "", "void"), 209);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.scan.state.StateScanMain$1", "com.syrovo.jni.DetectResult", "detectResult", "", "void"), 247);
    }
}
