/*
 * Subscriber for the have-classes check started by StateCommonWeb.checkClassesThenScan; it keeps
 * the owning state and the parsed scan request. Each callback builds a JoinPoint from a static
 * part and hands a closure to the SafeAspectJ around advice, and the closure's run calls the
 * matching static handler. A true result sends the request's paper id and title through the owning
 * state. A false result opens the add-class guide. An error first runs the base onError and then
 * sends a failure message.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateCommonWeb$1 extends SszSubscriber<Boolean> {
    private static JoinPoint.StaticPart completedJp = null;
    private static JoinPoint.StaticPart errorJp = null;
    private static JoinPoint.StaticPart nextJp = null;
    final StateCommonWeb outer;
    final StateCommonWeb.ScanAnswerSheetJsonBean bean;

    static {
        initJoinPoints();
    }

    StateCommonWeb$1(StateCommonWeb outerState, StateCommonWeb.ScanAnswerSheetJsonBean scanBean) {
        super();
        this.outer = outerState;
        this.bean = scanBean;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(StateCommonWeb$1.completedJp, this, this);
            // The closure reads state[0] as the subscriber and state[1] as the join point, so this
            // array must keep that order.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateCommonWeb$1$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow hands any Throwable from the advice back out unchanged, including checked
            // ones that the override cannot declare.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(StateCommonWeb$1.errorJp, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateCommonWeb$1$AjcClosure3(new Object[]{this, e, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override  // com.galvevio.master.service.common.SszSubscriber
    public void onNext(Boolean aBoolean) {
        try {
            JoinPoint point = Factory.makeJP(StateCommonWeb$1.nextJp, this, this, aBoolean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateCommonWeb$1$AjcClosure5(new Object[]{this, aBoolean, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateCommonWeb.java", StateCommonWeb$1.class);
        StateCommonWeb$1.completedJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateCommonWeb$1", "", "", "", "void"), 712);
        StateCommonWeb$1.errorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateCommonWeb$1", "java.lang.Throwable", "e", "", "void"), 716);
        StateCommonWeb$1.nextJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateCommonWeb$1", "java.lang.Boolean", "aBoolean", "", "void"), 722);
    }

    static final void handleScanError(StateCommonWeb$1 subscriber, Throwable e, JoinPoint point) {
        // The base SszSubscriber onError runs before the owning state sends its failure text.
        subscriber.callSuperOnError(e);
        subscriber.outer.sendTextCommand("进入答题卡扫描失败，请检查网络后重试！");
    }

    static final void handleScanResult(StateCommonWeb$1 subscriber, Boolean aBoolean, JoinPoint point) {
        // True forwards the saved request's paper id and title through the owning state's static
        // bridge; false opens the add-class guide.
        if (aBoolean) {
            StateCommonWeb.callSendPaperTitle(subscriber.outer, subscriber.bean.paperId, subscriber.bean.title);
        }
        else {
            subscriber.outer.showAddClassGuide();
        }
    }

    static final void onCompletedHook(StateCommonWeb$1 subscriber, JoinPoint point) {
    }

    /**
     * The generic cast erases to Throwable, so checked exceptions are rethrown without wrapping;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This instance bridge lets the static handleScanError reach the superclass onError, which a
     * static method cannot call through super.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
