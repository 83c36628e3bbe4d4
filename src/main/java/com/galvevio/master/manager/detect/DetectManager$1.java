/*
 * Rx subscriber for the byte-array detect path that keeps DetectManager's shared detecting flag in
 * step with the stream and routes each result to one of two callbacks by result code. Each public
 * callback builds an AspectJ join point and hands a closure to SafeAspectJ's aroundJoinPoint, and
 * the matching static body runs only if the advice proceeds through that closure. The bodies set
 * detecting to true on start, clear it on completion or error, and on each result choose between
 * the invalid-result and success actions. The join point descriptions are built once in the static
 * initializer, before any instance exists.
 */
package com.galvevio.master.manager.detect;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Subscriber;

class DetectManager$1 extends Subscriber<DetectResult> {
    /**
     * The four descriptions are filled once by initJoinPoints and shared by every instance; they
     * stay null until the static block has run.
     */
    private static JoinPoint.StaticPart onStartPart = null;
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    /**
     * Manager whose detecting flag this subscriber writes from its bodies.
     */
    final DetectManager detectManager;
    /**
     * Any of the three actions may be null; each body checks before calling.
     */
    final SszAction0 failureAction;
    final SszAction1 invalidResultAction;
    final SszAction1 successDetect;

    static {
        initJoinPoints();
    }

    DetectManager$1(DetectManager detectManager, SszAction0 failureAction, SszAction1 invalidResultAction,
            SszAction1 successDetect) {
        this.detectManager = detectManager;
        this.failureAction = failureAction;
        this.invalidResultAction = invalidResultAction;
        this.successDetect = successDetect;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DetectManager.java", DetectManager$1.class);
        onStartPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart", "com.galvevio.master.manager.detect.DetectManager$1", "", "", "",
                        "void"), 107);
        onCompletedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.detect.DetectManager$1", "", "",
                        "", "void"), 112);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.detect.DetectManager$1",
                        "java.lang.Throwable", "e", "", "void"), 117);
        onNextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.detect.DetectManager$1",
                        "com.syrovo.jni.DetectResult", "detectResult", "", "void"), 125);
    }

    // Body of onStart, run by the aspect's around advice
    static final void startDetecting(DetectManager$1 subscriber, JoinPoint joinPoint) {
        // Set before any result arrives, so DetectManager.detect with picture bytes returns at
        // once while this stream is running.
        subscriber.detectManager.detecting = true;
    }

    // Body of onCompleted, run by the aspect's around advice
    static final void stopDetecting(DetectManager$1 subscriber, JoinPoint joinPoint) {
        // Cleared on completion so the next byte-array detect call can start.
        subscriber.detectManager.detecting = false;
    }

    // Body of onError, run by the aspect's around advice
    static final void invokeErrorAction(DetectManager$1 subscriber, Throwable throwable, JoinPoint joinPoint) {
        if (subscriber.failureAction != null) {
            subscriber.failureAction.call();
        }
        // Cleared after the failure action so a later byte-array detect call is accepted again.
        subscriber.detectManager.detecting = false;
    }

    // Body of onNext, run by the aspect's around advice
    static final void dispatchResult(DetectManager$1 subscriber, DetectResult detectResult, JoinPoint joinPoint) {
        // Only code -2 goes to invalidResultAction and only 0 goes to successDetect; any other
        // code, or a null action, is dropped. Example: code -2 with a null invalidResultAction
        // calls nothing, because the else-if branch also needs code 0.
        int i = detectResult.resultCode;
        if (i == -2 && subscriber.invalidResultAction != null) {
            subscriber.invalidResultAction.call(detectResult);
        } else if (i == 0 && subscriber.successDetect != null) {
            subscriber.successDetect.call(detectResult);
        }
    }

    @Override
    public void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Packs this and the join point in the order DetectManager$1$AjcClosure1 unpacks them;
            // changing the order breaks the casts in its run.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DetectManager$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any throwable from the advice or the body up unchanged, checked ones
            // included, without a throws clause.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DetectManager$1$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable th) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, th);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order subscriber, throwable, join point must match the casts in
            // DetectManager$1$AjcClosure5.
            Object[] state = {this, th, joinPoint};
            aspect.aroundJoinPoint(new DetectManager$1$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(DetectResult detectResult) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, detectResult);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order subscriber, result, join point must match the casts in
            // DetectManager$1$AjcClosure7.
            Object[] state = {this, detectResult, joinPoint};
            aspect.aroundJoinPoint(new DetectManager$1$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site and the cast is unchecked, so the
        // original throwable is thrown as is; the method never returns.
        throw (T) thrown;
    }
}
