package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;
import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of updatePaperModuleType: once a published photo paper (result code 31) is marked,
 * the success page opens for it, without a result bean.
 */
class StateClassSelect$4 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onNextPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    final StateClassSelect outer;
    final String paperId;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateClassSelect.java", StateClassSelect$4.class);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassSelect$4", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 0);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassSelect$4", "java.lang.Throwable", "e", "", "void"), 0);
    }

    StateClassSelect$4(StateClassSelect outer, String paperId) {
        this.outer = outer;
        this.paperId = paperId;
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, resultBean);
            Object[] state = {this, resultBean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSelect$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleResult(StateClassSelect$4 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        subscriber.outer.proxy.receiveCommand(9201, null, null);
        if (resultBean != null && resultBean.isOk()) {
            if (subscriber.outer.isActive()) {
                StateClassSelect.callGoToTestSuccess(subscriber.outer, 31, subscriber.paperId, null);
            }
        } else if (resultBean != null) {
            subscriber.outer.showMessage(resultBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassSelect$4$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleError(StateClassSelect$4 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.outer.showMessage("发布失败，请检查网络后重试！");
        subscriber.outer.proxy.receiveCommand(9201, null, null);
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
