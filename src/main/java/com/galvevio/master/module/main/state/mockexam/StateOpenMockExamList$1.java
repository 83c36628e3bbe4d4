package com.galvevio.master.module.main.state.mockexam;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean;
import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of the mock exam list: the papers go to the screen (1604, while the state is active);
 * a refusal shows the server's message.
 */
class StateOpenMockExamList$1 extends SszSubscriber<GetMockExamPaperBean> {
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StateOpenMockExamList list;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateOpenMockExamList.java", StateOpenMockExamList$1.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.mockexam.StateOpenMockExamList$1", "", "", "", "void"), 0);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.mockexam.StateOpenMockExamList$1", "java.lang.Throwable", "e", "", "void"), 0);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.mockexam.StateOpenMockExamList$1", "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean", "bean", "", "void"), 0);
    }

    StateOpenMockExamList$1(StateOpenMockExamList list) {
        this.list = list;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateOpenMockExamList$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onPaperCompleted(StateOpenMockExamList$1 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateOpenMockExamList$1$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onPaperFailed(StateOpenMockExamList$1 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.list.showToast("获取模考列表失败，请检查网络后重试！");
    }

    @Override
    public void onNext(GetMockExamPaperBean bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, bean);
            Object[] state = {this, bean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateOpenMockExamList$1$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onPaperResult(StateOpenMockExamList$1 subscriber, GetMockExamPaperBean bean, JoinPoint joinPoint) {
        if (bean != null && bean.isOk()) {
            StateOpenMockExamList.callSendPaperBean(subscriber.list, bean.getData());
        } else if (bean != null) {
            subscriber.list.showToast(bean.getMsg());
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
