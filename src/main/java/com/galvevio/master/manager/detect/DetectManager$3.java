/*
 * SszSubscriber for the image-path detect calls that passes a successful DetectResult to
 * successDetect and turns any error into a call to errorAction. Each public callback builds an
 * AspectJ join point and hands a closure to SafeAspectJ's aroundJoinPoint, and the static body
 * runs only if the advice proceeds. Completion does nothing here, and unlike DetectManager$1 it
 * never touches the manager's detecting flag.
 */
package com.galvevio.master.manager.detect;

import com.syrovo.jni.DetectResult;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DetectManager$3 extends SszSubscriber<DetectResult> {
    /**
     * Descriptions built once by the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final DetectManager detectManager;
    /**
     * Both actions may be null; each body checks before calling.
     */
    final SszAction1 errorAction;
    final SszAction1 successDetect;

    static {
        initJoinPoints();
    }

    DetectManager$3(DetectManager detectManager, SszAction1 errorAction, SszAction1 successDetect) {
        this.detectManager = detectManager;
        this.errorAction = errorAction;
        this.successDetect = successDetect;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DetectManager.java", DetectManager$3.class);
        onCompletedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.detect.DetectManager$3", "", "",
                        "", "void"), 183);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.detect.DetectManager$3",
                        "java.lang.Throwable", "e", "", "void"), 187);
        onNextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.detect.DetectManager$3",
                        "com.syrovo.jni.DetectResult", "detectResult", "", "void"), 201);
    }

    // Body of onCompleted, run by the aspect's around advice
    static final void onCompletedAction(DetectManager$3 subscriber, JoinPoint joinPoint) { }

    // Body of onError, run by the aspect's around advice
    static final void handleError(DetectManager$3 subscriber, Throwable th, JoinPoint joinPoint) {
        // The superclass handler runs first, so it runs even when errorAction is null.
        subscriber.superOnError(th);
        // Detection failures carry the native result, which goes to errorAction; any other error,
        // such as the plain Exception sent when the image bitmap is null, calls errorAction with
        // null.
        if (th instanceof ParseErrorException) {
            if (subscriber.errorAction != null) {
                subscriber.errorAction.call(((ParseErrorException) th).result);
            }
        } else if (subscriber.errorAction != null) {
            subscriber.errorAction.call(null);
        }
    }

    // Body of onNext, run by the aspect's around advice
    static final void dispatchResult(DetectManager$3 subscriber, DetectResult detectResult, JoinPoint joinPoint) {
        // Called once per emitted result; with a null successDetect the result is dropped.
        if (subscriber.successDetect != null) {
            subscriber.successDetect.call(detectResult);
        }
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order this, join point must match the casts in DetectManager$3$AjcClosure1.
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DetectManager$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable th) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, th);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order this, throwable, join point must match the casts in
            // DetectManager$3$AjcClosure3.
            Object[] state = {this, th, joinPoint};
            aspect.aroundJoinPoint(new DetectManager$3$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(DetectResult detectResult) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, detectResult);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order this, result, join point must match the casts in
            // DetectManager$3$AjcClosure5.
            Object[] state = {this, detectResult, joinPoint};
            aspect.aroundJoinPoint(new DetectManager$3$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves unchanged whatever its type.
        throw (T) thrown;
    }

    // Lets the static body reach the superclass's onError
    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
