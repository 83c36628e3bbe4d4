/*
 * A Bitmap subscriber forwards each emitted bitmap to an optional callback. On failure it runs the
 * base error handling and then calls the callback with null. Each of the three overridden
 * callbacks does not run its body directly: it builds an around-closure holding this instance, its
 * argument and a join point, and hands that closure to the SafeAspectJ aspect. The static
 * join-point parts used for this are created once, when the class loads.
 */
package com.galvevio.master.service.storage;

import android.graphics.Bitmap;

import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StorageService$9 extends SszSubscriber<Bitmap> {
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StorageService storageService;
    /**
     * Optional callback that may be null; when it is null, bitmaps are dropped and errors get only
     * the base SszSubscriber handling.
     */
    final SszAction1 action;

    static {
        // This must run before any callback, because Factory.makeJP is given these static parts,
        // and class initialization guarantees that order.
        initJoinPoints();
    }

    StorageService$9(StorageService storageService, SszAction1 action) {
        this.storageService = storageService;
        this.action = action;
    }

    @Override
    public void onCompleted() {
        try {
            StorageService$9$OnCompletedAdviceClosure closure = new StorageService$9$OnCompletedAdviceClosure(new Object[]{this, Factory.makeJP(onCompletedPart, this, this)});
            // 69648 are the AspectJ closure flags used by the woven code
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect call threw as the same object, so even a checked
            // exception leaves onCompleted without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The closure state holds this subscriber, then the error, then the join point, in the
            // same order as the values recorded in the join point.
            StorageService$9$DispatchErrorClosure closure = new StorageService$9$DispatchErrorClosure(new Object[]{this, e, Factory.makeJP(onErrorPart, this, this, e)});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The error body runs the inherited SszSubscriber handling first and then reports the failure
     * to the callback as a null argument; a null action skips only that second step.
     */
    static final void dispatchError(StorageService$9 subscriber, Throwable e, JoinPoint thisJoinPoint) {
        subscriber.superOnError(e);
        if (subscriber.action != null) {
            subscriber.action.call(null);
        }
    }

    @Override
    public void onNext(Bitmap bitmap) {
        try {
            StorageService$9$DispatchNextClosure closure = new StorageService$9$DispatchNextClosure(new Object[]{this, bitmap, Factory.makeJP(onNextPart, this, this, bitmap)});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes the bitmap to the callback unchanged, including a null bitmap, so the callback
     * receives the same null it gets after an error.
     */
    static final void dispatchNext(StorageService$9 subscriber, Bitmap bitmap, JoinPoint thisJoinPoint) {
        if (subscriber.action != null) {
            subscriber.action.call(bitmap);
        }
    }

    /**
     * Left empty, so completion does nothing beyond whatever the aspect does around it.
     */
    static final void dispatchCompleted(StorageService$9 subscriber, JoinPoint thisJoinPoint) {
    }

    private static void initJoinPoints() {
        // Each static part describes the public execution of one callback, with its parameter
        // type, parameter name and void return, for use by the join points built at call time.
        Factory factory = new Factory("StorageService.java", StorageService$9.class);
        onCompletedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.storage.StorageService$9", "", "", "", "void"), 693);
        onErrorPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.galvevio.master.service.storage.StorageService$9", "java.lang.Throwable", "e", "", "void"), 697);
        onNextPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.storage.StorageService$9", "android.graphics.Bitmap", "bitmap", "", "void"), 705);
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked at runtime; the RuntimeException
        // return type only lets callers write throw rethrow(x), and the method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * Lets the static dispatchError reach the inherited onError, which a static method cannot call
     * through super.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
