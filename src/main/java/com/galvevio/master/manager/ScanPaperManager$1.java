/*
 * Subscribes to a Boolean result and turns it into one of two caller-supplied actions. A true
 * value runs successAction and a false value runs failAction. An error first goes to the parent's
 * onError and then runs failAction, while completion does nothing. Each public callback builds a
 * JoinPoint from static parts created once at class load and hands a closure to the SafeAspectJ
 * around advice. The closure's run calls the matching static run...Advice method, which holds the
 * actual body.
 */
package com.galvevio.master.manager;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanPaperManager$1 extends SszSubscriber<Boolean> {
    /**
     * Filled by initJoinPoints in the static initializer, so every callback finds these static
     * parts already set.
     */
    private static JoinPoint.StaticPart completedPoint = null;
    private static JoinPoint.StaticPart errorPoint = null;
    private static JoinPoint.StaticPart nextPoint = null;
    final ScanPaperManager manager;
    /**
     * Either action may be null; each run...Advice method checks before calling it.
     */
    final SszAction0 failAction;
    final SszAction0 successAction;

    static {
        initJoinPoints();
    }

    ScanPaperManager$1(ScanPaperManager scanPaperManager, SszAction0 sszAction0, SszAction0 sszAction02) {
        super();
        this.manager = scanPaperManager;
        this.failAction = sszAction0;
        this.successAction = sszAction02;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScanPaperManager.java", ScanPaperManager$1.class);
        completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.manager.ScanPaperManager$1", "", "", "", "void"), 202);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.manager.ScanPaperManager$1", "java.lang.Throwable", "e", "", "void"), 206);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.manager.ScanPaperManager$1", "java.lang.Boolean", "b", "", "void"), 214);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(completedPoint, this, this);
            // The state array order {this, joinPoint} must match the casts in
            // ScanPaperManager$1$AjcClosure1.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$1$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the caught Throwable unchanged, checked or not, so the caller sees
            // the original exception; the outer throw only lets the method end on a throw
            // statement.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable th) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, th);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$1$AjcClosure3(new Object[]{this, th, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runErrorAdvice(ScanPaperManager$1 scanPaperManager$1, Throwable th, JoinPoint joinPoint) {
        // The parent's onError runs before failAction, so failAction can be reached from an error
        // as well as from a false value.
        scanPaperManager$1.superOnError(th);
        if (scanPaperManager$1.failAction != null) {
            scanPaperManager$1.failAction.call();
        }
    }

    @Override
    public void onNext(Boolean bool) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextPoint, this, this, bool);
            SafeAspectJ.aspectOf().aroundJoinPoint(new ScanPaperManager$1$AjcClosure5(new Object[]{this, bool, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runNextAdvice(ScanPaperManager$1 scanPaperManager$1, Boolean bool, JoinPoint joinPoint) {
        // A null Boolean fails here with a NullPointerException from booleanValue, and neither
        // action runs.
        if (bool.booleanValue()) {
            if (scanPaperManager$1.successAction != null) {
                scanPaperManager$1.successAction.call();
            }
        } else if (scanPaperManager$1.failAction != null) {
            scanPaperManager$1.failAction.call();
        }
    }

    /**
     * Empty body: completion triggers no action. A true or false value is the only thing that
     * picks between success and failure.
     */
    static final void runCompletedAdvice(ScanPaperManager$1 scanPaperManager$1, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
