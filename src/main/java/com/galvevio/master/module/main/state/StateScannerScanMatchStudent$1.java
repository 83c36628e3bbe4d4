/*
 * Receives the asynchronously loaded list of candidate students for the match-student state and
 * hands it to its owner. Each callback (onCompleted, onError, onNext) builds a join point from a
 * shared static part. It wraps the real body in a numbered closure and lets SafeAspectJ's around
 * advice run it. The body lives in a static method (completeAdvice, printError, forwardStudents)
 * that the closure calls back. Errors go to the base subscriber's onError and are then printed.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.TeacherStudentBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateScannerScanMatchStudent$1 extends SszSubscriber<List<TeacherStudentBean>> {
    /**
     * The three static parts describe the callbacks' signatures for join-point creation. They are
     * built once in the static initializer and shared by every instance, so makeJP never sees
     * null.
     */
    private static JoinPoint.StaticPart completedPoint = null;
    private static JoinPoint.StaticPart errorPoint = null;
    private static JoinPoint.StaticPart nextPoint = null;
    /**
     * The state that created this subscriber; onNext results are delivered to it.
     */
    final StateScannerScanMatchStudent owner;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateScannerScanMatchStudent.java", StateScannerScanMatchStudent$1.class);
        completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateScannerScanMatchStudent$1", "", "", "", "void"), 124);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateScannerScanMatchStudent$1", "java.lang.Throwable", "e", "", "void"), 128);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateScannerScanMatchStudent$1", "java.util.List", "teacherStudentBeen", "", "void"), 134);
    }

    static {
        initJoinPoints();
    }

    /**
     * Package-private; the owning state passes itself in when it subscribes to the phone lookup.
     */
    StateScannerScanMatchStudent$1(StateScannerScanMatchStudent stateScannerScanMatchStudent) {
        this.owner = stateScannerScanMatchStudent;
    }

    @Override
    public void onCompleted() {
        try {
            // The array order (this, join point) must match the indexes AjcClosure1 reads back
            // from its state, or its casts fail.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateScannerScanMatchStudent$1$AjcClosure1(new Object[]{this, Factory.makeJP(completedPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // The advice API declares Throwable, so any failure is rethrown unchanged instead of
            // being wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public void onError(Throwable th) {
        try {
            // The array order here (this, throwable, join point) matches the slots that
            // AjcClosure3 reads.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateScannerScanMatchStudent$1$AjcClosure3(new Object[]{this, th, Factory.makeJP(errorPoint, this, this, th)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * It is static, so it reaches the superclass handler through superOnError, and it does so
     * before printing the stack trace.
     */
    static final void printError(StateScannerScanMatchStudent$1 subscriber, Throwable th, JoinPoint joinPoint) {
        subscriber.superOnError(th);
        th.printStackTrace();
    }

    @Override
    public void onNext(List<TeacherStudentBean> list) {
        try {
            // The list goes in slot 1 and the join point in slot 2, as AjcClosure5 expects.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateScannerScanMatchStudent$1$AjcClosure5(new Object[]{this, list, Factory.makeJP(nextPoint, this, this, list)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void forwardStudents(StateScannerScanMatchStudent$1 subscriber, List list, JoinPoint joinPoint) {
        // sendMatchStudents packs the list into a cargo and sends it to the owner's proxy, so any
        // null or empty list is passed on as is.
        subscriber.owner.sendMatchStudents(list);
    }

    static final void completeAdvice(StateScannerScanMatchStudent$1 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // Generic erasure makes this cast unchecked at run time, which lets a checked throwable
        // escape a method that does not declare it; the return type only lets callers write
        // "throw".
        throw (T) e;
    }

    /**
     * A static method cannot call super.onError directly, so printError reaches it through this
     * instance bridge.
     */
    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
