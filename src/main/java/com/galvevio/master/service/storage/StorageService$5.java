/*
 * Subscribes to a stream of File results and hands each to one optional callback, signalling an
 * error by calling it with null. onNext, onError and onCompleted each make an AspectJ join point
 * from a static part built once at class load. They bundle it with this and the argument into a
 * state array and give a closure over that array to the SafeAspectJ aspect's around advice. The
 * static dispatch methods reached from the closures do the work, and a throwable escaping them is
 * rethrown as is.
 */
package com.galvevio.master.service.storage;

import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StorageService$5 extends SszSubscriber<File> {

    /**
     * These static parts are shared across instances and set by initJoinPoints in the static
     * initializer, so they are ready before any callback runs.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    /**
     * The action may be null, and each dispatch method guards against that.
     */
    final SszAction1 action;
    final StorageService storageService;

    static {
        initJoinPoints();
    }

    StorageService$5(StorageService storageService, SszAction1 action) {
        this.storageService = storageService;
        this.action = action;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StorageService.java", StorageService$5.class);
        onCompletedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.storage.StorageService$5", "", "", "", "void"), 602);
        onErrorPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.galvevio.master.service.storage.StorageService$5", "java.lang.Throwable", "e", "", "void"), 606);
        onNextPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.storage.StorageService$5", "java.io.File", "file", "", "void"), 614);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StorageService$5$OnCompletedAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable th) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, th);
            // Slot order subscriber, throwable, join point must match what
            // DispatchErrorClosure.run casts.
            Object[] state = {this, th, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StorageService$5$DispatchErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchError(StorageService$5 subscriber, Throwable th, JoinPoint joinPoint) {
        // The base onError runs first; an exception from it stops the callback from running.
        subscriber.superOnError(th);
        if (subscriber.action != null) {
            // Failure reaches the callback as null, the same value a null item from dispatchNext
            // would deliver.
            subscriber.action.call(null);
        }
    }

    @Override
    public void onNext(File file) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, file);
            Object[] state = {this, file, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StorageService$5$DispatchNextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchNext(StorageService$5 subscriber, File file, JoinPoint joinPoint) {
        if (subscriber.action != null) {
            subscriber.action.call(file);
        }
    }

    /**
     * The body is empty, so completion fires no callback here.
     */
    static final void onCompletedAdvice(StorageService$5 subscriber, JoinPoint joinPoint) {
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
