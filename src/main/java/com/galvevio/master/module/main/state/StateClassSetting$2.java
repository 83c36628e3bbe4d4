package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetLockGroupResultBean;
import hugo.weaving.internal.SafeAspectJ;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber for the class lock switch: on success the class takes the requested lock value and
 * the settings page is sent the class info again; otherwise the server's message is shown.
 */
class StateClassSetting$2 extends SszSubscriber<GetLockGroupResultBean> {
    private static JoinPoint.StaticPart onStartJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateClassSetting state;
    final int lock;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateClassSetting.java", StateClassSetting$2.class);
        onStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.module.main.state.StateClassSetting$2", "", "", "", "void"), 0);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassSetting$2", "java.lang.Throwable", "e", "", "void"), 0);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassSetting$2", "com.galvevio.master.service.net.bean.GetLockGroupResultBean", "result", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    StateClassSetting$2(StateClassSetting state, int lock) {
        this.state = state;
        this.lock = lock;
    }

    @Override
    public void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartJoinPoint, this, this);
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSetting$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnStart() {
        super.onStart();
    }

    static final void onStartBody(StateClassSetting$2 subscriber, JoinPoint joinPoint) {
        subscriber.superOnStart();
        subscriber.state.showLoading("");
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSetting$2$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    static final void onErrorBody(StateClassSetting$2 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.state.hideLoading();
        subscriber.state.showToast("网络异常，请检查后重试");
    }

    @Override
    public void onNext(GetLockGroupResultBean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, result);
            Object[] state = {this, result, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSetting$2$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnNext(GetLockGroupResultBean result) {
        super.onNext(result);
    }

    static final void onNextBody(StateClassSetting$2 subscriber, GetLockGroupResultBean result, JoinPoint joinPoint) {
        subscriber.superOnNext(result);
        subscriber.state.hideLoading();
        if (result == null || !result.isOk()) {
            subscriber.state.showToast(result == null ? "网络异常，请检查后重试" : result.getMsg());
            return;
        }
        subscriber.state.classBean.setIsLock(subscriber.lock);
        subscriber.state.sendClassInfo();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
