package com.galvevio.master.module.main.state;

import com.galvevio.base.controler.ICommandReceiver;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetLockGroupResultBean;
import hugo.weaving.internal.SafeAspectJ;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber for unlocking the shared class (lock value 0): on success the class is marked unlocked,
 * otherwise the server's message is shown.
 */
class StateShareClass$1 extends SszSubscriber<GetLockGroupResultBean> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateShareClass state;
    final ClassBean classBean;
    final ICommandReceiver receiver;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateShareClass.java", StateShareClass$1.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateShareClass$1", "", "", "", "void"), 0);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateShareClass$1", "java.lang.Throwable", "e", "", "void"), 0);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateShareClass$1", "com.galvevio.master.service.net.bean.GetLockGroupResultBean", "result", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    StateShareClass$1(StateShareClass state, ClassBean classBean, ICommandReceiver receiver) {
        this.state = state;
        this.classBean = classBean;
        this.receiver = receiver;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateShareClass$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnCompleted() {
        super.onCompleted();
    }

    static final void onCompletedBody(StateShareClass$1 subscriber, JoinPoint joinPoint) {
        subscriber.superOnCompleted();
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateShareClass$1$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    static final void onErrorBody(StateShareClass$1 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.state.showToast(subscriber.receiver, "网络异常，请检查后重试");
    }

    @Override
    public void onNext(GetLockGroupResultBean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, result);
            Object[] state = {this, result, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateShareClass$1$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnNext(GetLockGroupResultBean result) {
        super.onNext(result);
    }

    static final void onNextBody(StateShareClass$1 subscriber, GetLockGroupResultBean result, JoinPoint joinPoint) {
        subscriber.superOnNext(result);
        if (!result.isOk()) {
            subscriber.state.showToast(subscriber.receiver, result.getMsg());
            return;
        }
        subscriber.classBean.setIsLock(0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
