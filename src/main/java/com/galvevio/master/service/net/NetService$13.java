/*
 * Routes a GetScannerEnableBean reply to one of two caller-supplied callbacks. successAction
 * receives the bean's data when the bean is present and reports ok. failAction runs when the bean
 * is missing or failed, and again after any stream error. Each public callback builds an AspectJ
 * join point and hands a closure to the SafeAspectJ aspect's around advice, and the static handle
 * methods that hold the logic are reached through that closure. The static join-point descriptors
 * must be set by the class initializer before any callback fires.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetScannerEnableBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$13 extends SszSubscriber<GetScannerEnableBean> {
    /**
     * Static descriptors for the three callbacks. They stay null until initJoinPoints runs from
     * the static initializer, and each callback combines its descriptor with this instance and its
     * argument into a fresh join point per call.
     */
    private static JoinPoint.StaticPart completedJoinPoint = null;
    private static JoinPoint.StaticPart errorJoinPoint = null;
    private static JoinPoint.StaticPart nextJoinPoint = null;
    /**
     * Either action may be null; every call site checks for null before invoking it.
     */
    final SszAction0 failAction;
    final NetService netService;
    final SszAction1 successAction;

    NetService$13(NetService netService, SszAction0 failAction, SszAction1 successAction) {
        super();
        this.netService = netService;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(completedJoinPoint, this, this);
            // The logic runs inside the aspect's around advice. handleCompleted is reached through
            // the closure rather than called directly here, so whether and when it runs depends on
            // that advice.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$13$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this outer throw never completes; it only lets the catch
            // block end on a throw statement.
            throw rethrow(throwable);
        }
    }

    static final void handleCompleted(NetService$13 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorJoinPoint, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$13$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleError(NetService$13 subscriber, Throwable e, JoinPoint joinPoint) {
        // Superclass error handling runs first, and if it throws, failAction is skipped.
        subscriber.callSuperOnError(e);
        if (subscriber.failAction != null) {
            subscriber.failAction.call();
        }
    }

    @Override
    public void onNext(GetScannerEnableBean getScannerEnableBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextJoinPoint, this, this, getScannerEnableBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$13$AjcClosure5(new Object[]{this, getScannerEnableBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleNext(NetService$13 subscriber, GetScannerEnableBean getScannerEnableBean, JoinPoint joinPoint) {
        // A null bean and a bean whose isOk is false take the same path. For example, a reply with
        // isOk false fires failAction, and successAction never sees its data.
        if (getScannerEnableBean == null || !getScannerEnableBean.isOk()) {
            if (subscriber.failAction != null) {
                subscriber.failAction.call();
            }
        } else if (subscriber.successAction != null) {
            // Only the bean's getData result is passed on, not the bean itself.
            subscriber.successAction.call(getScannerEnableBean.getData());
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static advice body reach the superclass implementation
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$13.class);
        completedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$13", "", "", "", "void"), 1250);
        errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$13", "java.lang.Throwable", "e", "", "void"), 1254);
        nextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$13", "com.galvevio.master.service.net.bean.GetScannerEnableBean", "getScannerEnableBean", "", "void"), 1263);
    }

    static {
        initJoinPoints();
    }
}
