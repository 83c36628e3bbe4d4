package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean;
import com.galvevio.master.utils.ConfigUtil;
import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of loadPaperAndClass: the paper and the classes it can go to reach the publish screen
 * (command 2000, which also closes the loading dialog); a failed load shows the reason and sends 9201.
 */
class StateClassSelect$1 extends SszSubscriber<GetPaperAndClassBean> {
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StateClassSelect outer;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateClassSelect.java", StateClassSelect$1.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateClassSelect$1", "", "", "", "void"), 0);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassSelect$1", "java.lang.Throwable", "e", "", "void"), 0);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassSelect$1", "com.galvevio.master.service.net.bean.arrange.GetPaperAndClassBean", "bean", "", "void"), 0);
    }

    StateClassSelect$1(StateClassSelect outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSelect$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void recordCompletion(StateClassSelect$1 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSelect$1$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleError(StateClassSelect$1 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        if (ConfigUtil.isDebugMode) {
            e.printStackTrace();
        }
        subscriber.outer.showMessage("获取试卷信息失败，请检查网络后重试！");
        subscriber.outer.proxy.receiveCommand(9201, null, null);
    }

    @Override
    public void onNext(GetPaperAndClassBean bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, bean);
            Object[] state = {this, bean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSelect$1$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleResult(StateClassSelect$1 subscriber, GetPaperAndClassBean bean, JoinPoint joinPoint) {
        if (bean != null && bean.isOk() && bean.getDataBean() != null) {
            StateClassSelect.callSendSelectedClassData(subscriber.outer, bean.getDataBean());
        } else {
            if (bean != null) {
                subscriber.outer.showMessage(bean.getMsg());
            }
            subscriber.outer.proxy.receiveCommand(9201, null, null);
        }
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
