/*
 * Adapts a GetHistoryGroupResultBean stream to two caller-supplied actions. Each Subscriber
 * callback creates a JoinPoint from a static part prepared at class load. It then hands the
 * SafeAspectJ around advice a closure that, when run, calls the matching static advice method
 * here. An OK bean is passed whole to successAction, while a null or non-OK bean and any error
 * call failAction with no arguments. Completion triggers nothing.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.group.GetHistoryGroupResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$31 extends SszSubscriber<GetHistoryGroupResultBean> {
    /**
     * These are filled by initJoinPoints in the static initializer before any callback can read
     * them.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final NetService service;
    /**
     * Either action may be null; each advice method checks before calling.
     */
    final SszAction0 failAction;
    final SszAction1 successAction;

    static {
        initJoinPoints();
    }

    NetService$31(NetService service, SszAction0 failAction, SszAction1 successAction) {
        this.service = service;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$31.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$31", "", "", "", "void"), 2169);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$31", "java.lang.Throwable", "e", "", "void"), 2173);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$31", "com.galvevio.master.service.net.bean.group.GetHistoryGroupResultBean", "resultBean", "", "void"), 2181);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, joinPoint};
            // The closure reads the subscriber from index zero and the join point from index one
            // of this array.
            aspectOf.aroundJoinPoint(new NetService$31$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Catching Throwable and rethrowing it lets checked exceptions from the advice pass
            // through a method that declares none.
            throw rethrow(th);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, e, joinPoint};
            aspectOf.aroundJoinPoint(new NetService$31$AjcClosure3(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onNext(GetHistoryGroupResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, resultBean);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, resultBean, joinPoint};
            aspectOf.aroundJoinPoint(new NetService$31$AjcClosure5(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onErrorAdvice(NetService$31 netService$31, Throwable th, JoinPoint joinPoint) {
        // failAction runs only if SszSubscriber.onError returns normally.
        netService$31.superOnError(th);
        if (netService$31.failAction != null) {
            netService$31.failAction.call();
        }
    }

    /**
     * Completion is ignored; results come only from onNext and onError.
     */
    static final void onCompletedAdvice(NetService$31 netService$31, JoinPoint joinPoint) {
    }

    static final void onNextAdvice(NetService$31 netService$31, GetHistoryGroupResultBean getHistoryGroupResultBean, JoinPoint joinPoint) {
        // A null bean counts as failure. The explicit returns keep an OK bean from reaching
        // failAction even when successAction is null.
        if (getHistoryGroupResultBean != null && getHistoryGroupResultBean.isOk()) {
            if (netService$31.successAction != null) {
                // The whole GetHistoryGroupResultBean is delivered, not just part of it.
                netService$31.successAction.call(getHistoryGroupResultBean);
                return;
            }
            return;
        }
        if (netService$31.failAction != null) {
            netService$31.failAction.call();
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
