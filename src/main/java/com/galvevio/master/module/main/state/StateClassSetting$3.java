package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;
import hugo.weaving.internal.SafeAspectJ;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber for turning the class into a graduated class: on success the settings page closes,
 * otherwise the server's message is shown.
 */
class StateClassSetting$3 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateClassSetting state;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateClassSetting.java", StateClassSetting$3.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassSetting$3", "java.lang.Throwable", "e", "", "void"), 0);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassSetting$3", "com.galvevio.master.service.net.bean.ResultBean", "result", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    StateClassSetting$3(StateClassSetting state) {
        this.state = state;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSetting$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    static final void onErrorBody(StateClassSetting$3 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.state.showToast("网络异常，请检查后重试");
    }

    @Override
    public void onNext(ResultBean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, result);
            Object[] state = {this, result, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSetting$3$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnNext(ResultBean result) {
        super.onNext(result);
    }

    static final void onNextBody(StateClassSetting$3 subscriber, ResultBean result, JoinPoint joinPoint) {
        subscriber.superOnNext(result);
        if (!result.isOk()) {
            subscriber.state.showToast(result.getMsg());
            return;
        }
        subscriber.state.goBack(false);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
