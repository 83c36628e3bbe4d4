/*
 * Receives the parse result restored from a stored scan result and passes it to the match-student
 * state. It uses the same pattern as the student-list subscriber. Each callback builds a join
 * point from a shared static part and wraps its body in a numbered closure. SafeAspectJ's around
 * advice then runs that closure, which calls back into the static body methods. Only a parse
 * result whose resultCode is 0 reaches the owner. Errors go to the base subscriber's onError and
 * are then printed.
 */
package com.galvevio.master.module.main.state;

import com.syrovo.jni.TestBookParseResult;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateScannerScanMatchStudent$2 extends SszSubscriber<TestBookParseResult> {
    /**
     * These are built once by the static initializer below and shared by all instances, so they
     * are set before any callback runs.
     */
    private static JoinPoint.StaticPart completedPoint = null;
    private static JoinPoint.StaticPart errorPoint = null;
    private static JoinPoint.StaticPart nextPoint = null;
    /**
     * The state that subscribed; it receives the parse results that pass the check.
     */
    final StateScannerScanMatchStudent owner;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateScannerScanMatchStudent.java", StateScannerScanMatchStudent$2.class);
        completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateScannerScanMatchStudent$2", "", "", "", "void"), 151);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateScannerScanMatchStudent$2", "java.lang.Throwable", "e", "", "void"), 155);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateScannerScanMatchStudent$2", "com.syrovo.jni.TestBookParseResult", "testBookParseResult", "", "void"), 161);
    }

    static {
        initJoinPoints();
    }

    StateScannerScanMatchStudent$2(StateScannerScanMatchStudent stateScannerScanMatchStudent) {
        this.owner = stateScannerScanMatchStudent;
    }

    @Override
    public void onCompleted() {
        try {
            // Slot 0 holds this and slot 1 the join point, which is what AjcClosure1 casts them
            // back to.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateScannerScanMatchStudent$2$AjcClosure1(new Object[]{this, Factory.makeJP(completedPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onError(Throwable th) {
        try {
            // The order (this, throwable, join point) must match the slots AjcClosure3 reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateScannerScanMatchStudent$2$AjcClosure3(new Object[]{this, th, Factory.makeJP(errorPoint, this, this, th)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * The superclass handler runs first, through the superOnError bridge because this method is
     * static, and then the trace is printed.
     */
    static final void printError(StateScannerScanMatchStudent$2 subscriber, Throwable th, JoinPoint joinPoint) {
        subscriber.superOnError(th);
        th.printStackTrace();
    }

    @Override
    public void onNext(TestBookParseResult testBookParseResult) {
        try {
            // The parse result is placed in slot 1 so that AjcClosure5 can cast it back.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateScannerScanMatchStudent$2$AjcClosure5(new Object[]{this, testBookParseResult, Factory.makeJP(nextPoint, this, this, testBookParseResult)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void forwardParseResult(StateScannerScanMatchStudent$2 subscriber, TestBookParseResult testBookParseResult, JoinPoint joinPoint) {
        // Any other resultCode is dropped without notice, so the owner's sendParseResult never
        // sees it.
        if (testBookParseResult.resultCode == 0) {
            subscriber.owner.sendParseResult(testBookParseResult);
        }
    }

    static final void completeAdvice(StateScannerScanMatchStudent$2 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The unchecked generic cast lets a checked throwable pass through a method that does not
        // declare it.
        throw (T) e;
    }

    /**
     * Bridge that gives the static printError access to the superclass onError.
     */
    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
