package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;
import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of applyGroupTransfer: an accepted application says so and leaves the transfer page;
 * a refusal shows the server's message and the page stays.
 */
class StateTransferClass$2 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StateTransferClass owner;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateTransferClass.java", StateTransferClass$2.class);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTransferClass$2", "java.lang.Throwable", "e", "", "void"), 0);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTransferClass$2", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 0);
    }

    StateTransferClass$2(StateTransferClass owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateTransferClass$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleApplyError(StateTransferClass$2 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.owner.sendTextCommand("申请转移班级失败");
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, resultBean);
            Object[] state = {this, resultBean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateTransferClass$2$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleApplyResult(StateTransferClass$2 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        if (resultBean != null && resultBean.isOk()) {
            subscriber.owner.sendTextCommand(TextUtil.getText(resultBean.getMsg(), "申请已提交"));
            subscriber.owner.back();
        } else {
            subscriber.owner.sendTextCommand(TextUtil.getText(resultBean == null ? null : resultBean.getMsg(), "申请转移班级失败"));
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
