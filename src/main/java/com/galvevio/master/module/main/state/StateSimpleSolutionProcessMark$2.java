/*
 * Receives the reply to the orientation-change request that StateSimpleSolutionProcessMark sends.
 * Each public callback builds an AspectJ JoinPoint from a static part prepared once in the static
 * initializer. It then wraps itself and its arguments in a closure and hands that closure to
 * SafeAspectJ's around advice. When the advice proceeds, the closure calls the matching static
 * handle method. Only the error path does any work here: it forwards the throwable to the
 * superclass handler.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSimpleSolutionProcessMark$2 extends SszSubscriber<ResultBean> {

    /**
     * Static parts describing each callback's signature. initJoinPoints sets them once when the
     * class loads, and each call reads them to build a fresh JoinPoint.
     */
    private static JoinPoint.StaticPart completedPart = null;
    private static JoinPoint.StaticPart errorPart = null;
    private static JoinPoint.StaticPart nextPart = null;

    final StateSimpleSolutionProcessMark mark;

    static {
        initJoinPoints();
    }

    StateSimpleSolutionProcessMark$2(StateSimpleSolutionProcessMark mark) {
        this.mark = mark;
    }

    /**
     * Each signature string gives the overriding method's name, declaring type, parameter types
     * and parameter names, so the advice sees the real callback.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateSimpleSolutionProcessMark.java", StateSimpleSolutionProcessMark$2.class);
        completedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark$2", "", "", "", "void"), 215);
        errorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark$2", "java.lang.Throwable", "e", "",
                "void"), 219);
        nextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark$2",
                "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 224);
    }

    @Override
    public void onCompleted() {
        try {
            // This object is passed as both the this and the target of the join point.
            JoinPoint point = Factory.makeJP(completedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slot order is the order StateSimpleSolutionProcessMark$2$AjcClosure1 unpacks:
            // subscriber at 0, join point at 1.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable that the advice lets through is rethrown unchanged, checked ones
            // included, although onCompleted declares none.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(errorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleError(StateSimpleSolutionProcessMark$2 subscriber, Throwable e, JoinPoint point) {
        // A static method cannot call super directly, so the superclass onError is reached through
        // the superOnError bridge.
        subscriber.superOnError(e);
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint point = Factory.makeJP(nextPart, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, resultBean, point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$2$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleNext(StateSimpleSolutionProcessMark$2 subscriber, ResultBean resultBean, JoinPoint point) {
    }

    static final void handleCompleted(StateSimpleSolutionProcessMark$2 subscriber, JoinPoint point) {
    }

    /**
     * Never returns normally. Declaring RuntimeException only lets the catch block end in a throw
     * statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge that handleError uses to reach SszSubscriber.onError.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
