/*
 * Reports a ResultBean reply through two caller-supplied callbacks. successAction receives the
 * whole bean when it is present and ok, and failAction runs for a missing or failed bean and after
 * stream errors. Each public callback builds a join point from a static descriptor and gives a
 * closure to the SafeAspectJ around advice. Through that closure the static handle methods holding
 * the logic are reached. The descriptors are created once by the static initializer.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$16 extends SszSubscriber<ResultBean> {
    /**
     * Set by initJoinPoints during class initialization and null before it. Every callback builds
     * its join point from one of these.
     */
    private static JoinPoint.StaticPart completedJoinPoint = null;
    private static JoinPoint.StaticPart errorJoinPoint = null;
    private static JoinPoint.StaticPart nextJoinPoint = null;
    final SszAction0 failAction;
    final NetService netService;
    /**
     * Single-argument action that receives the ResultBean itself, since this reply type has no
     * separate data payload here.
     */
    final SszAction1 successAction;

    NetService$16(NetService netService, SszAction0 failAction, SszAction1 successAction) {
        super();
        this.netService = netService;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(completedJoinPoint, this, this);
            // The closure holds this subscriber and the join point, and handleCompleted runs only
            // through the aspect's around advice.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$16$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw exists only so the catch block does not fall
            // through.
            throw rethrow(throwable);
        }
    }

    static final void handleCompleted(NetService$16 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorJoinPoint, this, this, e);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$16$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleError(NetService$16 subscriber, Throwable e, JoinPoint joinPoint) {
        // Superclass handling comes first; an exception from it skips failAction.
        subscriber.callSuperOnError(e);
        if (subscriber.failAction != null) {
            subscriber.failAction.call();
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(nextJoinPoint, this, this, resultBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$16$AjcClosure5(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleNext(NetService$16 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        // A null bean short-circuits before isOk is called, so a null reply reaches failAction
        // rather than throwing.
        if (resultBean == null || !resultBean.isOk()) {
            if (subscriber.failAction != null) {
                subscriber.failAction.call();
            }
        } else if (subscriber.successAction != null) {
            // Passes the full bean, for example one whose isOk is true, rather than extracting a
            // data field.
            subscriber.successAction.call(resultBean);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // With T inferred as unchecked at the call site, checked throwables escape without a
        // throws clause.
        throw (T) thrown;
    }

    // Lets the static advice body reach the superclass implementation
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$16.class);
        completedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$16", "", "", "", "void"), 1426);
        errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$16", "java.lang.Throwable", "e", "", "void"), 1430);
        nextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$16", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 1438);
    }

    static {
        // Runs once at class load so the descriptors exist before any callback reads them.
        initJoinPoints();
    }
}
