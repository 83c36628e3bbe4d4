/*
 * Delivers a String result to callbacks as an SszSubscriber. Each callback builds a join point
 * from its static descriptor, packs this, any argument and the join point into a NetService$37
 * closure, and passes it to SafeAspectJ's around advice. When the closures' run methods are
 * invoked, they call onCompleted_aroundBody2, onError_aroundBody6 and onNext_aroundBody10, which
 * hold the actual handling. The string goes to successAction without any check of its content. An
 * error runs the base onError and then calls failAction with no arguments.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$37 extends SszSubscriber<String> {
    /**
     * These descriptors are shared and set once in initJoinPoints. The state arrays built from
     * them must match what each closure's run casts: this first, then the argument, then the join
     * point.
     */
    private static JoinPoint.StaticPart onCompletedJoinPoint;
    private static JoinPoint.StaticPart onErrorJoinPoint;
    private static JoinPoint.StaticPart onNextJoinPoint;
    final NetService netService;
    final SszAction0 failAction;
    final SszAction1 successAction;

    static {
        // This fills the descriptors at class load, before any callback can use them.
        NetService$37.initJoinPoints();
    }

    NetService$37(NetService service, SszAction0 failAction, SszAction1 successAction) {
        super();
        this.netService = service;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$37.class);
        NetService$37.onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$37", "", "", "", "void"), 2394);
        NetService$37.onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$37", "java.lang.Throwable", "e", "", "void"), 2398);
        NetService$37.onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$37", "java.lang.String", "string", "", "void"), 2406);
    }

    @Override
    public void onCompleted() {
        try {
            // If the advice throws, rethrowUnchecked passes the throwable on unchanged.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$37$AjcClosure1(new Object[]{this, Factory.makeJP(NetService$37.onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$37.rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The state order is this, e, then the join point, which is the order
            // NetService$37$AjcClosure3 reads them in.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$37$AjcClosure3(new Object[]{this, e, Factory.makeJP(NetService$37.onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$37.rethrowUnchecked(thrown);
        }
    }

    static final void onError_aroundBody6(NetService$37 subscriber, Throwable e, JoinPoint point) {
        // The base onError runs first. failAction takes no arguments, so its caller learns only
        // that the request failed, not why.
        subscriber.callSuperOnError(e);
        if(subscriber.failAction != null) {
            subscriber.failAction.call();
        }
    }

    @Override
    public void onNext(String string) {
        try {
            JoinPoint point = Factory.makeJP(NetService$37.onNextJoinPoint, this, this, string);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Index 1 holds the string, which NetService$37$AjcClosure5 casts back to String.
            Object[] state = new Object[]{this, string, point};
            aspect.aroundJoinPoint(new NetService$37$AjcClosure5(state).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$37.rethrowUnchecked(thrown);
        }
    }

    static final void onNext_aroundBody10(NetService$37 subscriber, String string, JoinPoint point) {
        // A null string is passed on as is, and a null successAction drops the result.
        if(subscriber.successAction != null) {
            subscriber.successAction.call(string);
        }
    }

    /**
     * Nothing is done on completion.
     */
    static final void onCompleted_aroundBody2(NetService$37 subscriber, JoinPoint point) {
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Typed as returning RuntimeException so callers can throw its result and end their catch
        // block.
        throw (T) thrown;
    }

    /**
     * This is a bridge for the static onError_aroundBody6, which cannot call super itself.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
