/*
 * Subscriber for the request that posts the teacher's message to the group, created by
 * teacherMessageToGroupInReport. Each callback wraps this subscriber, its argument and a static
 * join point in an AspectJ closure and passes it to SafeAspectJ's around advice, while the advice
 * methods hold the real bodies. Success, a failed response and a network error each end in one
 * text sent to the receiver, and onCompleted does nothing further.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassTestReport$5 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateClassTestReport outer;
    /**
     * This receiver gets every reply text; it is the receiver passed along with event 392.
     */
    final ICommandReceiver receiver;

    @Override
    public void onCompleted() {
        try {
            // Any throwable from the advice chain is caught and rethrown unchanged, so checked
            // exceptions from advice can pass through a method that declares none.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$5$AjcClosure1(new Object[]{this, Factory.makeJP(onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$5$AjcClosure3(new Object[]{this, e, Factory.makeJP(onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onErrorAdvice(Throwable e, JoinPoint joinPoint) {
        // The base subscriber handles the error first, and only then is the network failure text
        // sent to the receiver.
        super.onError(e);
        this.outer.sendTextToReceiver(this.receiver, "留言失败，请检查网络后重试！");
    }

    static final void onCompletedAdvice(StateClassTestReport$5 subscriber, JoinPoint ajc$thisJoinPoint) {
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$5$AjcClosure5(new Object[]{this, resultBean, Factory.makeJP(onNextJoinPoint, this, this, resultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The Factory ties the join points to StateClassTestReport.java and this class; each
        // makeSJP describes one void callback by name, declaring class, parameter type and
        // parameter name.
        Factory factory = new Factory("StateClassTestReport.java", StateClassTestReport$5.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateClassTestReport$5", "", "", "", "void"), 585);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassTestReport$5", "java.lang.Throwable", "e", "", "void"), 589);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassTestReport$5", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 595);
    }

    StateClassTestReport$5(StateClassTestReport outer, ICommandReceiver receiver) {
        this.outer = outer;
        this.receiver = receiver;
    }

    static final void onNextAdvice(StateClassTestReport$5 subscriber, ResultBean resultBean, JoinPoint ajc$thisJoinPoint) {
        if (resultBean.isOk()) {
            subscriber.outer.sendTextToReceiver(subscriber.receiver, "消息已发送");
        } else {
            // A failed response forwards the server message as it is, so every outcome ends in
            // exactly one message to the receiver.
            subscriber.outer.sendTextToReceiver(subscriber.receiver, resultBean.getMsg());
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
