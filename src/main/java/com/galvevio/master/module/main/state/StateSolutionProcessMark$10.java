/*
 * StateSolutionProcessMark$10 is an RxJava subscriber for a ResultBean. Each of its three
 * callbacks is routed through SafeAspectJ's around advice. Each callback packs itself, its
 * argument and a runtime join point into a closure array, links that closure with a fixed flag,
 * and hands the result to the aspect. When the closure proceeds, it calls the matching static
 * advice method, which holds the real body. Of these bodies, only onError does anything: it passes
 * the error to the SszSubscriber base handler. Any throwable the aspect raises is rethrown with
 * its original type.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$10 extends SszSubscriber<ResultBean> {
    /**
     * These static descriptors stay null until the static initializer fills them. Each callback
     * passes its descriptor to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateSolutionProcessMark mark;

    static {
        // This runs once, when the class loads, so the descriptors are set before any callback can
        // build a join point.
        initJoinPoints();
    }

    StateSolutionProcessMark$10(StateSolutionProcessMark stateSolutionProcessMark) {
        this.mark = stateSolutionProcessMark;
    }

    private static void initJoinPoints() {
        // The factory is keyed by this class. Each makeSJP call records a method-execution
        // signature: the modifier string, the method name, the declaring type, the parameter types
        // and names, and a void return type.
        Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$10.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSolutionProcessMark$10", "", "", "", "void"), 810);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessMark$10", "java.lang.Throwable", "e", "", "void"), 814);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessMark$10", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 819);
    }

    @Override
    public void onCompleted() {
        try {
            // The array order (this, then the join point) must match what OnCompletedClosure.run
            // casts. The join point records this as both the executing object and the target.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateSolutionProcessMark$10$OnCompletedClosure(new Object[]{this, Factory.makeJP(onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // e is stored at index 1 for the closure and is also recorded as the join point's
            // single argument.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateSolutionProcessMark$10$OnErrorClosure(new Object[]{this, e, Factory.makeJP(onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onErrorAdvice(StateSolutionProcessMark$10 subscriber, Throwable e, JoinPoint joinPoint) {
        // This goes through superOnError because a static method cannot call super directly.
        subscriber.superOnError(e);
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            // The same packing is used as in onError: the subscriber, the delivered ResultBean,
            // then a join point carrying that bean as its argument.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateSolutionProcessMark$10$OnNextClosure(new Object[]{this, resultBean, Factory.makeJP(onNextJoinPoint, this, this, resultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextAdvice(StateSolutionProcessMark$10 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
    }

    static final void onCompletedAdvice(StateSolutionProcessMark$10 subscriber, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked, so the original throwable is
        // thrown as is, with no wrapping. The RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * This is the only route from the static advice to SszSubscriber.onError.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
