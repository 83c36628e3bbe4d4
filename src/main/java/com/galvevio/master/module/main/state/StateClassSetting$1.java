package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ClassBean;
import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;
import hugo.weaving.internal.SafeAspectJ;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber for the class list reloaded on return to the class settings: the fresh copy of the
 * shown class (same id) replaces it and is sent again; a failed load shows a toast.
 */
class StateClassSetting$1 extends SszSubscriber<GetArchiveClassListResultBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateClassSetting state;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateClassSetting.java", StateClassSetting$1.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassSetting$1", "java.lang.Throwable", "e", "", "void"), 0);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassSetting$1", "com.galvevio.master.service.net.bean.GetArchiveClassListResultBean", "result", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    StateClassSetting$1(StateClassSetting state) {
        this.state = state;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSetting$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    static final void onErrorBody(StateClassSetting$1 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.state.showLoadFailure();
    }

    @Override
    public void onNext(GetArchiveClassListResultBean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, result);
            Object[] state = {this, result, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSetting$1$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnNext(GetArchiveClassListResultBean result) {
        super.onNext(result);
    }

    static final void onNextBody(StateClassSetting$1 subscriber, GetArchiveClassListResultBean result, JoinPoint joinPoint) {
        subscriber.superOnNext(result);
        // The reloaded list replaces the shown class by its fresh copy.
        if (result == null || !result.isOk() || result.getData() == null || result.getData().getClassBeanList() == null) {
            subscriber.state.showLoadFailure();
            return;
        }
        for (ClassBean classBean : result.getData().getClassBeanList()) {
            if (classBean.getId() == subscriber.state.classBean.getId()) {
                subscriber.state.classBean = classBean;
                subscriber.state.sendClassInfo();
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
