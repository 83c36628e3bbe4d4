/*
 * Subscriber to the parse-result stream started by StateTestBookDetectFailed. Each callback builds
 * a join point from a static part prepared once in the static block, wraps its body in the
 * matching closure and hands it to SafeAspectJ around advice, which runs the static ...Body
 * method. onNext passes each result to the owner, onError defers to the parent subscriber's error
 * handling, and onCompleted does nothing. Any throwable from the advice is rethrown unchecked.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateTestBookDetectFailed$1 extends SszSubscriber<TestBookParseResult> {
    /**
     * Filled once by initJoinPoints in the static block, so each part is set before any instance
     * can call a callback.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;

    /**
     * State that receives each parse result through sendDetectResult.
     */
    final StateTestBookDetectFailed owner;

    static {
        initJoinPoints();
    }

    StateTestBookDetectFailed$1(StateTestBookDetectFailed stateTestBookDetectFailed) {
        super();
        this.owner = stateTestBookDetectFailed;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateTestBookDetectFailed.java", StateTestBookDetectFailed$1.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateTestBookDetectFailed$1", "", "", "", "void"), 67);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTestBookDetectFailed$1", "java.lang.Throwable", "e", "", "void"), 71);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTestBookDetectFailed$1", "com.syrovo.jni.TestBookParseResult", "testBookParseResult", "", "void"), 76);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookDetectFailed$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException so this throw compiles, but it throws
            // the original throwable itself, checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * Empty body: completion of the stream sends no command to the owner.
     */
    static final void onCompletedBody(StateTestBookDetectFailed$1 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookDetectFailed$1$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(StateTestBookDetectFailed$1 subscriber, Throwable e, JoinPoint joinPoint) {
        // Goes through superOnError because a static method cannot call super.onError directly.
        subscriber.superOnError(e);
    }

    @Override
    public void onNext(TestBookParseResult testBookParseResult) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, testBookParseResult);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateTestBookDetectFailed$1$AjcClosure5(new Object[]{this, testBookParseResult, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextBody(StateTestBookDetectFailed$1 subscriber, TestBookParseResult testBookParseResult, JoinPoint joinPoint) {
        // Runs on the main thread, since the stream observes on AndroidSchedulers.mainThread().
        subscriber.owner.sendDetectResult(testBookParseResult);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unwrapped; callers
        // write throw rethrow(x) only to satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Exposes the parent's onError to the static onErrorBody.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
