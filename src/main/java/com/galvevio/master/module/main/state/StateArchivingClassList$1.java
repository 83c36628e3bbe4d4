package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;
import hugo.weaving.internal.SafeAspectJ;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber for the archived, transferred-out or former class list: the classes go to the screen
 * under key 16 of command 4602; a failed load shows the list type's error.
 */
class StateArchivingClassList$1 extends SszSubscriber<GetArchiveClassListResultBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateArchivingClassList state;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateArchivingClassList.java", StateArchivingClassList$1.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateArchivingClassList$1", "java.lang.Throwable", "e", "", "void"), 0);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateArchivingClassList$1", "com.galvevio.master.service.net.bean.GetArchiveClassListResultBean", "result", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    StateArchivingClassList$1(StateArchivingClassList state) {
        this.state = state;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateArchivingClassList$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    static final void onErrorAdvice(StateArchivingClassList$1 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.state.showLoadError();
    }

    @Override
    public void onNext(GetArchiveClassListResultBean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, result);
            Object[] state = {this, result, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateArchivingClassList$1$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void superOnNext(GetArchiveClassListResultBean result) {
        super.onNext(result);
    }

    static final void onNextAdvice(StateArchivingClassList$1 subscriber, GetArchiveClassListResultBean result, JoinPoint joinPoint) {
        subscriber.superOnNext(result);
        if (result == null || !result.isOk() || result.getData() == null) {
            subscriber.state.showLoadError();
            return;
        }
        Cargo cargo = Cargo.obtain();
        cargo.put(16, result.getData().getClassBeanList());
        subscriber.state.proxy.receiveCommand(4602, cargo, null);
        cargo.release();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
