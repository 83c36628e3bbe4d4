package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;
import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of deleteAutosavedPaper (message 513: the teacher leaves the publish screen and drops
 * the unsaved paper). The screen is left whatever the answer; a refusal shows the server's message.
 */
class StateClassSelect$2 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StateClassSelect outer;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateClassSelect.java", StateClassSelect$2.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateClassSelect$2", "", "", "", "void"), 0);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassSelect$2", "java.lang.Throwable", "e", "", "void"), 0);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassSelect$2", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 0);
    }

    StateClassSelect$2(StateClassSelect outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSelect$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void recordCompletion(StateClassSelect$2 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSelect$2$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleError(StateClassSelect$2 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.outer.back();
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, resultBean);
            Object[] state = {this, resultBean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSelect$2$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleResult(StateClassSelect$2 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        if (resultBean != null && !resultBean.isOk()) {
            subscriber.outer.showMessage(resultBean.getMsg());
        }
        subscriber.outer.back();
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
