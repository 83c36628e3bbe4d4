/*
 * Handles the result of the delete-paper request for StateSummerPaperList. Each callback builds a
 * JoinPoint from a static descriptor and packs its arguments into an array. It then hands a
 * closure that calls the matching static perform method to the SafeAspectJ aspect's
 * aroundJoinPoint. The descriptors must be set by the static block before any callback runs.
 * Success shows a toast and returns to the origin screen. An error goes to the base class and then
 * shows a failure toast. Each toast appears only while the owning state is current.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSummerPaperList$1 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;

    static {
        // Runs once at class load, so all three descriptors are non-null before any callback
        // builds its JoinPoint.
        initJoinPoints();
    }

    // Join point descriptors used by the woven callbacks below
    private static void initJoinPoints() {
        Factory factory = new Factory("StateSummerPaperList.java", StateSummerPaperList$1.class);
        // Each signature string gives modifiers, name, declaring type, parameter types, parameter
        // names, exceptions and return type; onCompleted has no parameters and returns void.
        onCompletedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSummerPaperList$1",
                "", "", "", "void"), 142);
        onErrorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSummerPaperList$1",
                "java.lang.Throwable", "e", "", "void"), 146);
        onNextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSummerPaperList$1",
                "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 154);
    }

    @Override
    public void onCompleted() {
        try {
            // Both this and target are the subscriber; no argument is recorded because onCompleted
            // takes none.
            JoinPoint point = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // The array order must match the casts in StateSummerPaperList$1$AjcClosure1.run:
            // subscriber first, join point second.
            aspect.aroundJoinPoint(new StateSummerPaperList$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, leaves through rethrow unwrapped; the
            // throw keyword is there because rethrow never returns normally.
            throw rethrow(throwable);
        }
    }

    /**
     * Completion triggers no work here; the result is handled entirely in onNext or onError.
     */
    static final void performOnCompleted(StateSummerPaperList$1 subscriber, JoinPoint point) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, point};
            aspect.aroundJoinPoint(new StateSummerPaperList$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void performOnError(StateSummerPaperList$1 subscriber, Throwable e, JoinPoint point) {
        // Base-class error handling runs first, whether or not the paper list is still the current
        // state.
        subscriber.superOnError(e);
        // The failure toast appears only if the paper list is still the current state, so a late
        // error does not show on another screen.
        if (subscriber.stateSummerPaperList.isCurrentState()) {
            subscriber.stateSummerPaperList.showToast("删除试卷失败，请检查网络后重试！");
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint point = Factory.makeJP(onNextJoinPoint, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, resultBean, point};
            // The array order subscriber, resultBean, point must match the casts in
            // StateSummerPaperList$1$AjcClosure5.run.
            aspect.aroundJoinPoint(new StateSummerPaperList$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void performOnNext(StateSummerPaperList$1 subscriber, ResultBean resultBean, JoinPoint point) {
        // An ok result shows the success toast and leaves via returnToOrigin. A result that is not
        // ok shows the server text from getMsg. Both branches require the state to be current. A
        // null resultBean would throw here.
        if (resultBean.isOk()) {
            if (subscriber.stateSummerPaperList.isCurrentState()) {
                subscriber.stateSummerPaperList.showToast("删除试卷成功");
                subscriber.stateSummerPaperList.returnToOrigin();
            }
        } else if (subscriber.stateSummerPaperList.isCurrentState()) {
            subscriber.stateSummerPaperList.showToast(resultBean.getMsg());
        }
    }

    /**
     * Owning state, set by the constructor; every perform method reads it for isCurrentState,
     * showToast and returnToOrigin.
     */
    final StateSummerPaperList stateSummerPaperList;

    StateSummerPaperList$1(StateSummerPaperList stateSummerPaperList) {
        this.stateSummerPaperList = stateSummerPaperList;
    }

    // Rethrows checked exceptions from the aspect without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so it cannot fail and the original throwable is
        // thrown unchanged.
        throw (T) thrown;
    }

    /**
     * Lets the static performOnError reach the superclass onError, which a static method cannot
     * call through super.
     */
    private void superOnError(Throwable throwable) {
        super.onError(throwable);
    }
}
