/*
 * Subscribes to a stream of Boolean results and maps them onto two optional no-argument callbacks:
 * a false item or an error runs errorAction, and completion runs completedAction. Each of onNext,
 * onError and onCompleted builds an AspectJ join point from a static part prepared once at class
 * load. It packs that join point with the arguments into a state array and hands a closure over it
 * to the SafeAspectJ aspect's around advice. The real work sits in the static dispatch methods
 * that the closures call, and any throwable escaping that chain is rethrown unchanged.
 */
package com.galvevio.master.service.storage;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StorageService$12 extends SszSubscriber<Boolean> {

    /**
     * These static parts are shared by every instance and filled by initJoinPoints from the static
     * initializer, so they are set before any callback method runs.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StorageService storageService;
    /**
     * Either action may be null, and each dispatch method checks for that before calling.
     */
    final SszAction0 completedAction;
    final SszAction0 errorAction;

    static {
        initJoinPoints();
    }

    StorageService$12(StorageService storageService, SszAction0 completedAction, SszAction0 errorAction) {
        this.storageService = storageService;
        this.completedAction = completedAction;
        this.errorAction = errorAction;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StorageService.java", StorageService$12.class);
        onCompletedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.storage.StorageService$12", "", "", "", "void"), 1409);
        onErrorPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.galvevio.master.service.storage.StorageService$12", "java.lang.Throwable", "e", "", "void"), 1416);
        onNextPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.storage.StorageService$12", "java.lang.Boolean", "b", "", "void"), 1424);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            // The element order, subscriber then join point, must match the indices that
            // OnCompletedAdviceClosure.run casts.
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StorageService$12$OnCompletedAdviceClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable th) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, th);
            // Slots must stay subscriber, throwable, join point to match the casts in
            // DispatchErrorClosure.run; a reordering fails with ClassCastException.
            Object[] state = {this, th, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StorageService$12$DispatchErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchError(StorageService$12 subscriber, Throwable th, JoinPoint joinPoint) {
        // The base class handles the error first; if that call throws, errorAction is skipped.
        subscriber.superOnError(th);
        if (subscriber.errorAction != null) {
            subscriber.errorAction.call();
        }
    }

    @Override
    public void onNext(Boolean bool) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, bool);
            Object[] state = {this, bool, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StorageService$12$DispatchNextClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void dispatchNext(StorageService$12 subscriber, Boolean bool, JoinPoint joinPoint) {
        // bool is unboxed, so it must be non-null. For example, the item false followed by
        // completion runs errorAction and then completedAction, while the item true runs neither.
        if (!bool.booleanValue() && subscriber.errorAction != null) {
            subscriber.errorAction.call();
        }
    }

    static final void onCompletedAdvice(StorageService$12 subscriber, JoinPoint joinPoint) {
        if (subscriber.completedAction != null) {
            subscriber.completedAction.call();
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type is never produced; it lets callers write throw
        // rethrow(t), so each catch block ends in a throw.
        throw (T) thrown;
    }

    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
