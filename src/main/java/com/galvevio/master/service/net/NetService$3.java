/*
 * Adapts a GetArchiveClassListResultBean stream to two caller-supplied actions. Each Subscriber
 * callback wraps itself in an AspectJ join point built from static parts created once in the
 * static initializer. It then passes a closure to the SafeAspectJ around advice, and the matching
 * NetService$3 closure runs the static advice method here. onNext gives the whole bean to
 * successAction only when it is OK and carries a non-null class list. Every other result, and any
 * error, calls failAction with no arguments.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetArchiveClassListResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$3 extends SszSubscriber<GetArchiveClassListResultBean> {
    /**
     * These are assigned once by initJoinPoints while the class initializes, before any instance
     * callback can use them.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final NetService service;
    /**
     * Null actions are allowed; each advice method checks before calling.
     */
    final SszAction0 failAction;
    final SszAction1 successAction;

    static {
        initJoinPoints();
    }

    NetService$3(NetService service, SszAction0 failAction, SszAction1 successAction) {
        this.service = service;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$3.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$3", "", "", "", "void"), 670);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$3", "java.lang.Throwable", "e", "", "void"), 674);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$3", "com.galvevio.master.service.net.bean.GetArchiveClassListResultBean", "getClassListResultBean", "", "void"), 682);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPart, this, this);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, joinPoint};
            // The array is the closure's state: index zero is the subscriber, index one the join
            // point.
            aspectOf.aroundJoinPoint(new NetService$3$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Catching Throwable and rethrowing it keeps checked exceptions from the advice
            // propagating unchanged through an undeclared method.
            throw rethrow(th);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, e, joinPoint};
            aspectOf.aroundJoinPoint(new NetService$3$AjcClosure3(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onNext(GetArchiveClassListResultBean getClassListResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, getClassListResultBean);
            SafeAspectJ aspectOf = SafeAspectJ.aspectOf();
            Object[] objArr = {this, getClassListResultBean, joinPoint};
            aspectOf.aroundJoinPoint(new NetService$3$AjcClosure5(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onErrorAdvice(NetService$3 netService$3, Throwable th, JoinPoint joinPoint) {
        // failAction runs only after SszSubscriber.onError returns normally.
        netService$3.superOnError(th);
        if (netService$3.failAction != null) {
            netService$3.failAction.call();
        }
    }

    /**
     * Completion does nothing; results are reported only from onNext and onError.
     */
    static final void onCompletedAdvice(NetService$3 netService$3, JoinPoint joinPoint) {
    }

    static final void onNextAdvice(NetService$3 netService$3, GetArchiveClassListResultBean getArchiveClassListResultBean, JoinPoint joinPoint) {
        // All three checks must pass for success: isOk, non-null data and non-null class list. The
        // checks short-circuit left to right, so getData is read only after isOk. For example, an
        // OK bean whose data has a null class bean list goes to failAction.
        if (getArchiveClassListResultBean.isOk() && getArchiveClassListResultBean.getData() != null && getArchiveClassListResultBean.getData().getClassBeanList() != null) {
            // The return statements stop the failure path even when successAction is null, so an
            // OK result with no success action calls nothing.
            if (netService$3.successAction != null) {
                netService$3.successAction.call(getArchiveClassListResultBean);
                return;
            }
            return;
        }
        if (netService$3.failAction != null) {
            netService$3.failAction.call();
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
