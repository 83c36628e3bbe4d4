/*
 * Turns a ResultBean into success or failure callbacks as an SszSubscriber. Each callback wraps
 * this, its argument and a fresh join point in a NetService$39 closure and hands it to
 * SafeAspectJ's around advice. When run is invoked, the closure calls the static handler that
 * holds the logic. onNext_aroundBody10 calls successAction with no arguments when isOk holds;
 * otherwise it passes the bean to failAction. onError_aroundBody6 runs the base onError and then
 * calls failAction with null.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$39 extends SszSubscriber<ResultBean> {
    /**
     * These descriptors are shared by all instances and set once when the class loads. Each
     * callback call builds its own join point from one of them.
     */
    private static JoinPoint.StaticPart onCompletedJoinPoint;
    private static JoinPoint.StaticPart onErrorJoinPoint;
    private static JoinPoint.StaticPart onNextJoinPoint;
    final NetService netService;
    /**
     * failAction receives the ResultBean for a rejected result and null for an error signal, so
     * its handler must accept null.
     */
    final SszAction1 failAction;
    final SszAction0 successAction;

    static {
        // This runs before any instance can call a callback, so the descriptors are ready by then.
        NetService$39.initJoinPoints();
    }

    NetService$39(NetService service, SszAction1 failAction, SszAction0 successAction) {
        super();
        this.netService = service;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$39.class);
        NetService$39.onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$39", "", "", "", "void"), 2456);
        NetService$39.onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$39", "java.lang.Throwable", "e", "", "void"), 2460);
        NetService$39.onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$39", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 2468);
    }

    @Override
    public void onCompleted() {
        try {
            // Any throwable from the advice is passed on unchanged by rethrowUnchecked.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$39$AjcClosure1(new Object[]{this, Factory.makeJP(NetService$39.onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$39.rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The state order is this, e, then the join point, matching the casts in
            // NetService$39$AjcClosure3.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$39$AjcClosure3(new Object[]{this, e, Factory.makeJP(NetService$39.onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$39.rethrowUnchecked(thrown);
        }
    }

    static final void onError_aroundBody6(NetService$39 subscriber, Throwable e, JoinPoint point) {
        // The base onError runs first. failAction then gets null, because there is no bean on this
        // path.
        subscriber.callSuperOnError(e);
        if(subscriber.failAction != null) {
            subscriber.failAction.call(null);
        }
    }

    @Override
    public void onNext(ResultBean bean) {
        try {
            JoinPoint point = Factory.makeJP(NetService$39.onNextJoinPoint, this, this, bean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Index 1 holds the bean, which NetService$39$AjcClosure5 casts back to ResultBean.
            Object[] state = new Object[]{this, bean, point};
            aspect.aroundJoinPoint(new NetService$39$AjcClosure5(state).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$39.rethrowUnchecked(thrown);
        }
    }

    static final void onNext_aroundBody10(NetService$39 subscriber, ResultBean bean, JoinPoint point) {
        // bean must be non-null here, because isOk is called without a check.
        if(bean.isOk()) {
            if(subscriber.successAction != null) {
                subscriber.successAction.call();
            }
        }
        else if(subscriber.failAction != null) {
            subscriber.failAction.call(bean);
        }
    }

    /**
     * Nothing is done on completion.
     */
    static final void onCompleted_aroundBody2(NetService$39 subscriber, JoinPoint point) {
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The return type lets callers write throw so their catch block ends without a return.
        throw (T) thrown;
    }

    private void callSuperOnError(Throwable e) {
        // This is a bridge for the static onError_aroundBody6, which cannot call super itself.
        super.onError(e);
    }
}
