/*
 * Subscriber that discards every item and the completion signal, and forwards only errors to
 * SszSubscriber's onError. Each public callback builds a JoinPoint from a static part made once in
 * the static initializer. It packs the receiver, any argument and the join point into a state
 * array and hands a matching closure to SafeAspectJ's aroundJoinPoint. When the aspect proceeds,
 * the closure calls the static advice method that holds the body. Any throwable from that chain is
 * rethrown unchanged.
 */
package com.galvevio.base.util;

import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 忽略回调事件订阅者
 */
public class IgnoredSubscriber<T> extends SszSubscriber<T> {
    /**
     * These parts must be set before any callback runs, because each callback passes one to
     * Factory.makeJP; the static initializer guarantees that order.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;

    static {
        initJoinPoints();
    }

    // builds the static join point parts used by the SafeAspectJ around advice
    private static void initJoinPoints() {
        Factory factory = new Factory("IgnoredSubscriber.java", IgnoredSubscriber.class);
        onCompletedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.base.util.IgnoredSubscriber", "", "", "", "void"),
                13);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.base.util.IgnoredSubscriber", "java.lang.Throwable",
                "e", "", "void"), 17);
        onNextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.base.util.IgnoredSubscriber", "java.lang.Object", "o",
                "", "void"), 23);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order, subscriber then join point, is exactly what IgnoredSubscriber$AjcClosure1
            // casts back, so reordering it breaks the closure.
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new IgnoredSubscriber$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order subscriber, error, join point matches the casts in
            // IgnoredSubscriber$AjcClosure3.
            Object[] state = {this, e, point};
            aspect.aroundJoinPoint(new IgnoredSubscriber$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(Object o) {
        try {
            JoinPoint point = Factory.makeJP(onNextPart, this, this, o);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order subscriber, item, join point matches the casts in
            // IgnoredSubscriber$AjcClosure5.
            Object[] state = {this, o, point};
            aspect.aroundJoinPoint(new IgnoredSubscriber$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onErrorAdvice(IgnoredSubscriber subscriber, Throwable e, JoinPoint point) {
        // A static method cannot call super directly, so the call goes through the private
        // superOnError helper. Of the three callbacks, this is the only body that reaches the
        // parent class.
        subscriber.superOnError(e);
    }

    /**
     * Items are dropped here: the body is empty, so onNext does nothing of its own.
     */
    static final void onNextAdvice(IgnoredSubscriber subscriber, Object o, JoinPoint point) {}

    static final void onCompletedAdvice(IgnoredSubscriber subscriber, JoinPoint point) {}

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables leave without
        // a throws clause. The declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void superOnError(Throwable throwable) {
        super.onError(throwable);
    }
}
