/*
 * Handles the reply to the request that deleteAllMarksBody sends to delete every mark of the
 * current answer. An OK reply sets the owner's marksUploaded, sends a command with no data to the
 * proxy and refreshes the marks view. Each callback builds a join point, wraps its static handler
 * in a closure and passes it to the SafeAspectJ aspect, and the handler runs when the advice
 * proceeds.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessTeacherMark$5 extends SszSubscriber<ResultBean> {

    /**
     * Set once in the static initializer and reused for every callback on any instance.
     */
    private static JoinPoint.StaticPart completedPoint = null;

    private static JoinPoint.StaticPart errorPoint = null;

    private static JoinPoint.StaticPart resultPoint = null;

    /**
     * No mark id is kept, since the reply covers the whole answer.
     */
    final StateSolutionProcessTeacherMark mark;

    static {
        StateSolutionProcessTeacherMark$5.initJoinPoints();
    }

    StateSolutionProcessTeacherMark$5(StateSolutionProcessTeacherMark mark) {
        this.mark = mark;
    }

    private static void initJoinPoints() {
        // Signature strings must match the callbacks they describe.
        Factory factory = new Factory("StateSolutionProcessTeacherMark.java", StateSolutionProcessTeacherMark$5.class);
        StateSolutionProcessTeacherMark$5.completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$5", "", "", "", "void"), 357);
        StateSolutionProcessTeacherMark$5.errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$5", "java.lang.Throwable", "e", "", "void"), 361);
        StateSolutionProcessTeacherMark$5.resultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$5", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 366);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$5.completedPoint, this, this);
            StateSolutionProcessTeacherMark$5$AjcClosure1 closure = new StateSolutionProcessTeacherMark$5$AjcClosure1(new Object[]{this, point});
            // The handler runs inside the advice when it proceeds; thrown objects come back here.
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrown as is through the generic cast.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$5.errorPoint, this, this, e);
            StateSolutionProcessTeacherMark$5$AjcClosure3 closure = new StateSolutionProcessTeacherMark$5$AjcClosure3(new Object[]{this, e, point});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint point = Factory.makeJP(StateSolutionProcessTeacherMark$5.resultPoint, this, this, resultBean);
            StateSolutionProcessTeacherMark$5$AjcClosure5 closure = new StateSolutionProcessTeacherMark$5$AjcClosure5(new Object[]{this, resultBean, point});
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Completion has no effect here.
     */
    static final void handleCompleted(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$5 subscriber, JoinPoint point) {
    }

    static final void handleError(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$5 subscriber, Throwable e, JoinPoint point) {
        // Errors reach only the base class; no flag is touched.
        subscriber.superOnError(e);
    }

    static final void handleResult(com.galvevio.master.module.main.state.StateSolutionProcessTeacherMark$5 subscriber, ResultBean resultBean, JoinPoint point) {
        // A null or not-OK reply changes nothing. An OK one needs no cargo, because the reply
        // covers all marks of the answer.
        if (resultBean != null && resultBean.isOk()) {
            subscriber.mark.marksUploaded = true;
            subscriber.mark.proxy.receiveCommand(563, null, null);
            subscriber.mark.notifyMarksChanged();
        }

    }

    /**
     * Rethrows any throwable unchanged without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the base onError directly so the wrapped override is not re-entered.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
