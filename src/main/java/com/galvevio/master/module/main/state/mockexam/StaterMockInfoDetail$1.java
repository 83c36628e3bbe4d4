package com.galvevio.master.module.main.state.mockexam;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean;
import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of a mock exam's detail: the detail goes to the screen (1802, while the state is
 * active); a refusal shows the server's message.
 */
class StaterMockInfoDetail$1 extends SszSubscriber<GetMockExamPaperDetailBean> {
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StaterMockInfoDetail detail;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StaterMockInfoDetail.java", StaterMockInfoDetail$1.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.mockexam.StaterMockInfoDetail$1", "", "", "", "void"), 0);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.mockexam.StaterMockInfoDetail$1", "java.lang.Throwable", "e", "", "void"), 0);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.mockexam.StaterMockInfoDetail$1", "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperDetailBean", "bean", "", "void"), 0);
    }

    StaterMockInfoDetail$1(StaterMockInfoDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            Object[] state = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StaterMockInfoDetail$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onDetailCompleted(StaterMockInfoDetail$1 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StaterMockInfoDetail$1$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onDetailFailed(StaterMockInfoDetail$1 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        subscriber.detail.showToast("获取模考详情失败，请检查网络后重试！");
    }

    @Override
    public void onNext(GetMockExamPaperDetailBean bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, bean);
            Object[] state = {this, bean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StaterMockInfoDetail$1$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onDetailResult(StaterMockInfoDetail$1 subscriber, GetMockExamPaperDetailBean bean, JoinPoint joinPoint) {
        if (bean != null && bean.isOk()) {
            StaterMockInfoDetail.callSendMockInfoDetail(subscriber.detail, bean.getData());
        } else if (bean != null) {
            subscriber.detail.showToast(bean.getMsg());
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
