/*
 * Receives the result of the encourage request sent from the ranking screen. Each callback wraps
 * its argument in a join point and passes a closure to the SafeAspectJ around advice, which calls
 * the matching static body. Success and failure are both reported through the state's showMessage
 * on the stored receiver, and a successful encourage reloads the ranking while the screen is still
 * active.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassRanking$2 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedJoinPoint;
    private static JoinPoint.StaticPart onErrorJoinPoint;
    private static JoinPoint.StaticPart onNextJoinPoint;
    final StateClassRanking stateClassRanking;
    /**
     * Receiver that every message goes through, fixed when the request is made.
     */
    final ICommandReceiver receiver;

    static {
        initJoinPointsStateClassRanking$2();
    }

    StateClassRanking$2(final StateClassRanking stateClassRanking, final ICommandReceiver receiver) {
        this.stateClassRanking = stateClassRanking;
        this.receiver = receiver;
    }

    private static void initJoinPointsStateClassRanking$2() {
        final Factory factory = new Factory("StateClassRanking.java", StateClassRanking$2.class);
        StateClassRanking$2.onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateClassRanking$2", "", "", "", "void"), 204);
        StateClassRanking$2.onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassRanking$2", "java.lang.Throwable", "e", "", "void"), 208);
        StateClassRanking$2.onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassRanking$2", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 214);
    }

    /**
     * Completion needs no action, yet it still passes through the advice like the other callbacks.
     */
    static final void onCompletedBody(final StateClassRanking$2 subscriber, final JoinPoint joinPoint) {
    }

    static final void onErrorBody(final StateClassRanking$2 subscriber, final Throwable t, final JoinPoint joinPoint) {
        // Base error handling first, then a fixed message through the receiver.
        subscriber.superOnError(t);
        subscriber.stateClassRanking.showMessage(subscriber.receiver, "\u9f13\u52b1\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\uff01");
    }

    static final void onNextBody(final StateClassRanking$2 subscriber, final ResultBean resultBean, final JoinPoint joinPoint) {
        // On success the server message is shown and the ranking refetched so the screen reflects
        // the change; the refetch reads classId and rankType from the state at that moment, and is
        // skipped when the state is inactive.
        if (resultBean.isOk()) {
            subscriber.stateClassRanking.showMessage(subscriber.receiver, resultBean.getMsg());
            if (subscriber.stateClassRanking.isActive()) {
                StateClassRanking.callFetchRanking(subscriber.stateClassRanking, subscriber.stateClassRanking.classId, subscriber.stateClassRanking.rankType);
            }
        } else {
            // A failed result shows the server message without a refetch.
            subscriber.stateClassRanking.showMessage(subscriber.receiver, resultBean.getMsg());
        }
    }

    @Override
    public void onCompleted() {
        try {
            final JoinPoint joinPoint = Factory.makeJP(StateClassRanking$2.onCompletedJoinPoint, this, this);
            // Each callback has its own closure class, and the array order must match that
            // closure's casts.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassRanking$2$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(final Throwable t) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(StateClassRanking$2.onErrorJoinPoint, this, this, t);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassRanking$2$AjcClosure3(new Object[]{this, t, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onNext(final ResultBean resultBean) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(StateClassRanking$2.onNextJoinPoint, this, this, resultBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassRanking$2$AjcClosure5(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnError(Throwable throwable) {
        super.onError(throwable);
    }
}
