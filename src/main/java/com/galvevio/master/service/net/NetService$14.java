/*
 * Turns a ResultBean reply into a payload-free outcome: successAction runs when the bean reports
 * ok, and failAction runs when it does not or when the stream errors. Each public callback wraps
 * its work in a join point and a closure passed to the SafeAspectJ around advice. The static
 * handle methods hold the branching, and the join-point descriptors they rely on are built once in
 * the static initializer.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$14 extends SszSubscriber<ResultBean> {
    /**
     * Null until the static initializer calls initJoinPoints. The callbacks read them to build a
     * per-call join point.
     */
    private static JoinPoint.StaticPart completedJoinPoint = null;
    private static JoinPoint.StaticPart errorJoinPoint = null;
    private static JoinPoint.StaticPart nextJoinPoint = null;
    final SszAction0 failAction;
    final NetService netService;
    /**
     * A no-argument action, so a success here carries no data to the caller, unlike the
     * single-argument variants.
     */
    final SszAction0 successAction;

    NetService$14(NetService netService, SszAction0 failAction, SszAction0 successAction) {
        super();
        this.netService = netService;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(completedJoinPoint, this, this);
            // The closure carries this subscriber and the join point, and handleCompleted is
            // reached only through the aspect's around advice.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$14$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns normally, so this throw only satisfies Java's rule that the
            // catch block must not fall through.
            throw rethrow(throwable);
        }
    }

    static final void handleCompleted(NetService$14 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorJoinPoint, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$14$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleError(NetService$14 subscriber, Throwable e, JoinPoint joinPoint) {
        // The superclass handler runs before failAction, so an exception there prevents failAction
        // from running.
        subscriber.callSuperOnError(e);
        if (subscriber.failAction != null) {
            subscriber.failAction.call();
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextJoinPoint, this, this, resultBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$14$AjcClosure5(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleNext(NetService$14 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        // Unlike the null-checked variants, resultBean is dereferenced directly, so it must be
        // non-null. An ok bean fires successAction and any other bean fires failAction, each only
        // if set.
        if (resultBean.isOk()) {
            if (subscriber.successAction != null) {
                subscriber.successAction.call();
            }
        } else if (subscriber.failAction != null) {
            subscriber.failAction.call();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked throwables pass through
        // without a throws clause.
        throw (T) thrown;
    }

    // Lets the static advice body reach the superclass implementation
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$14.class);
        completedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$14", "", "", "", "void"), 1310);
        errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$14", "java.lang.Throwable", "e", "", "void"), 1314);
        nextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$14", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 1322);
    }

    static {
        // Runs once at class load, before any instance exists, so the descriptors are set before
        // any callback can read them.
        initJoinPoints();
    }
}
