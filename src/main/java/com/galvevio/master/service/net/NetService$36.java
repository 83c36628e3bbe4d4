/*
 * Receives a suit-paper result as an SszSubscriber. Each callback builds a join point from a
 * static descriptor, wraps this, any argument and the join point in a closure, and passes it to
 * SafeAspectJ's around advice. The handling lives in the static handleNext and handleError.
 * handleNext checks isOk and calls successAction with both strings and the paper data, or
 * failAction with both strings. handleError first runs the base onError. The two string fields are
 * handed back unchanged on every path that reaches a callback.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction2;
import com.galvevio.base.listener.action.SszAction3;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.group.GetSuitPaperResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$36 extends SszSubscriber<GetSuitPaperResultBean> {
    /**
     * These static join point descriptors hold one entry per callback. initJoinPoints fills them
     * when the class loads, and all instances share them. Each callback call builds its own join
     * point from one of them.
     */
    private static JoinPoint.StaticPart onCompletedJoinPoint;
    private static JoinPoint.StaticPart onErrorJoinPoint;
    private static JoinPoint.StaticPart onNextJoinPoint;
    /**
     * These fields are set once in the constructor. Only the static handlers read them, and they
     * receive the instance as their first argument.
     */
    final NetService netService;
    final SszAction2 failAction;
    final String firstArg;
    final String secondArg;
    final SszAction3 successAction;

    static {
        // This runs before any instance exists, so the descriptors are non-null by the time a
        // callback builds its join point.
        NetService$36.initJoinPoints();
    }

    NetService$36(NetService service, SszAction2 failAction, String firstArg, String secondArg, SszAction3 successAction) {
        super();
        this.netService = service;
        this.failAction = failAction;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.successAction = successAction;
    }

    private static void initJoinPoints() {
        // Each descriptor records one callback's method name, declaring type, parameter type and
        // name, and return type.
        Factory factory = new Factory("NetService.java", NetService$36.class);
        NetService$36.onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$36", "", "", "", "void"), 2356);
        NetService$36.onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$36", "java.lang.Throwable", "e", "", "void"), 2360);
        NetService$36.onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$36", "com.galvevio.master.service.net.bean.group.GetSuitPaperResultBean", "getSuitPaperResultBean", "", "void"), 2368);
    }

    @Override
    public void onCompleted() {
        try {
            // Wraps this and a fresh join point in a closure and hands it to SafeAspectJ's around
            // advice. Anything the advice throws passes through rethrowUnchecked unchanged.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$36$AjcClosure1(new Object[]{this, Factory.makeJP(NetService$36.onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$36.rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // Follows the same pattern as onCompleted, with the throwable carried both in the
            // closure state and as the join point's argument.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$36$AjcClosure3(new Object[]{this, e, Factory.makeJP(NetService$36.onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$36.rethrowUnchecked(thrown);
        }
    }

    static final void handleError(NetService$36 subscriber, Throwable e, JoinPoint point) {
        // The base onError runs before failAction. A null failAction only skips the callback, so
        // the base handling still happens.
        subscriber.callSuperOnError(e);
        if(subscriber.failAction != null) {
            subscriber.failAction.call(subscriber.firstArg, subscriber.secondArg);
        }
    }

    @Override
    public void onNext(GetSuitPaperResultBean bean) {
        try {
            // The join point carries this as both this and target, and the bean as its single
            // argument.
            JoinPoint point = Factory.makeJP(NetService$36.onNextJoinPoint, this, this, bean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, bean, point};
            aspect.aroundJoinPoint(new NetService$36$AjcClosure5(state).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$36.rethrowUnchecked(thrown);
        }
    }

    static final void handleNext(NetService$36 subscriber, GetSuitPaperResultBean bean, JoinPoint point) {
        // bean must be non-null, because isOk is called on it directly. When isOk holds, the paper
        // data goes out with both strings; otherwise failAction gets only the strings. A null
        // action on either path means nobody is notified.
        if(bean.isOk()) {
            if(subscriber.successAction != null) {
                subscriber.successAction.call(subscriber.firstArg, subscriber.secondArg, bean.getSuitPaperData());
            }
        }
        else if(subscriber.failAction != null) {
            subscriber.failAction.call(subscriber.firstArg, subscriber.secondArg);
        }
    }

    /**
     * Nothing is done on completion.
     */
    static final void handleCompleted(NetService$36 subscriber, JoinPoint point) {
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so checked throwables leave
        // unwrapped. The RuntimeException return type lets callers write throw, so their catch
        // block ends without a return.
        throw (T) thrown;
    }

    /**
     * A static handler cannot call super, so this private bridge lets handleError reach
     * SszSubscriber's onError.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
