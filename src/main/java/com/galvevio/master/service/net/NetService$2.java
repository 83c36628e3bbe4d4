package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber for GetMockExamPaperBean results. Each callback runs its body through SafeAspectJ
 * around advice (NetService$2$AjcClosure1/3/5); a good result goes to successAction, anything
 * else to failAction.
 */
class NetService$2 extends SszSubscriber<GetMockExamPaperBean> {
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final NetService service;
    final SszAction0 failAction;
    final SszAction1 successAction;

    static {
        initJoinPoints();
    }

    NetService$2(NetService service, SszAction0 failAction, SszAction1 successAction) {
        this.service = service;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$2.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$2", "", "", "", "void"), 640);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$2", "java.lang.Throwable", "e", "", "void"), 644);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$2", "com.galvevio.master.service.net.bean.arrange.mockexam.GetMockExamPaperBean", "getMockExamPaperBean", "", "void"), 652);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            Object[] objArr = {this, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] objArr = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$2$AjcClosure3(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onNext(GetMockExamPaperBean getMockExamPaperBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, getMockExamPaperBean);
            Object[] objArr = {this, getMockExamPaperBean, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$2$AjcClosure5(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void runOnCompleted(NetService$2 netService$2, JoinPoint joinPoint) {
    }

    static final void runOnError(NetService$2 netService$2, Throwable th, JoinPoint joinPoint) {
        netService$2.superOnError(th);
        if (netService$2.failAction != null) {
            netService$2.failAction.call();
        }
    }

    static final void runOnNext(NetService$2 netService$2, GetMockExamPaperBean getMockExamPaperBean, JoinPoint joinPoint) {
        if (getMockExamPaperBean.isOk() && getMockExamPaperBean.getData() != null) {
            if (netService$2.successAction != null) {
                netService$2.successAction.call(getMockExamPaperBean);
            }
            return;
        }
        if (netService$2.failAction != null) {
            netService$2.failAction.call();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static body reach SszSubscriber.onError.
    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
