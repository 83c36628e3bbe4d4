/*
 * Turns a GetStudentPaperProfileResultBean stream into calls on two caller-supplied actions. Each
 * Subscriber callback builds an AspectJ JoinPoint from a static part prepared once at class load.
 * It packs itself, any argument and the join point into an array and hands a closure over that
 * array to the SafeAspectJ around advice. When the advice proceeds, the closure calls the matching
 * static body method, which reads failAction and successAction from the instance. An OK bean
 * delivers only its data; a bad or null result, or an error, calls failAction with no arguments.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$29 extends SszSubscriber<GetStudentPaperProfileResultBean> {
    /**
     * These are set by initJoinPoints during class initialization, so they exist before any
     * callback can build a join point from them.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final NetService service;
    /**
     * Either action may be null; every body method checks before calling, so a null action simply
     * drops that outcome.
     */
    final SszAction0 failAction;
    final SszAction1 successAction;

    static {
        initJoinPoints();
    }

    NetService$29(NetService service, SszAction0 failAction, SszAction1 successAction) {
        this.service = service;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$29.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$29", "", "", "", "void"), 2034);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$29", "java.lang.Throwable", "e", "", "void"), 2038);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$29", "com.galvevio.master.service.net.bean.arrange.GetStudentPaperProfileResultBean", "getStudentPaperProfileResultBean", "", "void"), 2046);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, joinPoint};
            // The body runs only if the around advice proceeds on this closure, and the array
            // order must match the indexes the closure casts back out.
            aspectOf.aroundJoinPoint(new NetService$29$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Catching Throwable and passing it through rethrow lets checked exceptions from the
            // advice escape a method that declares none.
            throw rethrow(th);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The error is recorded as the join point argument so the advice can see it alongside
            // the subscriber.
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, e, joinPoint};
            aspectOf.aroundJoinPoint(new NetService$29$AjcClosure3(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onNext(GetStudentPaperProfileResultBean getStudentPaperProfileResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, getStudentPaperProfileResultBean);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, getStudentPaperProfileResultBean, joinPoint};
            aspectOf.aroundJoinPoint(new NetService$29$AjcClosure5(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onErrorBody(NetService$29 netService$29, Throwable th, JoinPoint joinPoint) {
        // failAction is called only after SszSubscriber.onError returns; if that call throws,
        // failAction is skipped.
        netService$29.superOnError(th);
        if (netService$29.failAction != null) {
            netService$29.failAction.call();
        }
    }

    /**
     * Completion reports nothing; outcomes reach the caller only from onNext and onError.
     */
    static final void onCompletedBody(NetService$29 netService$29, JoinPoint joinPoint) {
    }

    static final void onNextBody(NetService$29 netService$29, GetStudentPaperProfileResultBean getStudentPaperProfileResultBean, JoinPoint joinPoint) {
        // A null bean, or one whose isOk is false, counts as failure. For example, a null bean
        // goes to failAction. Only getData's result, not the bean itself, reaches successAction.
        if (getStudentPaperProfileResultBean != null && getStudentPaperProfileResultBean.isOk()) {
            if (netService$29.successAction != null) {
                netService$29.successAction.call(getStudentPaperProfileResultBean.getData());
            }
        } else if (netService$29.failAction != null) {
            netService$29.failAction.call();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static advice body reach SszSubscriber.onError.
    private void superOnError(Throwable th) {
        super.onError(th);
    }
}
