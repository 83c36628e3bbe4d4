/*
 * Adapts one papers-summary request's results to two optional callbacks that carry no request
 * identifiers. Each on-method hands the SafeAspectJ aspect a closure with a join point, and the
 * advice reaches the matching static dispatch method when it proceeds. An ok reply passes
 * getData() to the success callback; a rejected reply or an error calls the argument-less failure
 * callback, and completion calls neither.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetPapersSummaryResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$34 extends SszSubscriber<GetPapersSummaryResultBean> {
    /**
     * Static join point parts, assigned once in the static block and read on every callback to
     * build a join point.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final NetService service;
    /**
     * Nullable, like successAction; failure takes no arguments, so it cannot learn whether an
     * error or a reply caused it.
     */
    final SszAction0 failureAction;
    final SszAction1 successAction;

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$34.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$34", "", "", "", "void"), 2284);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$34", "java.lang.Throwable", "e", "", "void"), 2288);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$34", "com.galvevio.master.service.net.bean.GetPapersSummaryResultBean", "getPapersSummaryResultBean", "", "void"), 2296);
    }

    static {
        // Must follow the field declarations, whose explicit null initializers run first in
        // textual order.
        initJoinPoints();
    }

    NetService$34(NetService netService, SszAction0 failureAction, SszAction1 successAction) {
        this.service = netService;
        this.failureAction = failureAction;
        this.successAction = successAction;
    }

    @Override
    public void onCompleted() {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$34$AjcClosure1(new Object[]{this, Factory.makeJP(onCompletedPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the advice throws, checked or not, leaves unchanged; the throw keyword only
            // satisfies reachability, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$34$AjcClosure3(new Object[]{this, e, Factory.makeJP(onErrorPart, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Base onError runs before the failure callback; if it throws, failure is not called.
     */
    static final void dispatchError(NetService$34 subscriber, Throwable e, JoinPoint tjp) {
        subscriber.callSuperOnError(e);
        if (subscriber.failureAction != null) {
            subscriber.failureAction.call();
        }
    }

    @Override
    public void onNext(GetPapersSummaryResultBean getPapersSummaryResultBean) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$34$AjcClosure5(new Object[]{this, getPapersSummaryResultBean, Factory.makeJP(onNextPart, this, this, getPapersSummaryResultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Completion triggers no callback and skips the base onCompleted.
     */
    static final void dispatchCompleted(NetService$34 subscriber, JoinPoint tjp) {
    }

    /**
     * isOk is read directly, so the bean must be non-null; a false flag sends nothing of the bean
     * onward.
     */
    static final void dispatchNext(NetService$34 subscriber, GetPapersSummaryResultBean getPapersSummaryResultBean, JoinPoint tjp) {
        if (getPapersSummaryResultBean.isOk()) {
            if (subscriber.successAction != null) {
                subscriber.successAction.call(getPapersSummaryResultBean.getData());
            }
        } else if (subscriber.failureAction != null) {
            subscriber.failureAction.call();
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static dispatchError a way to reach the base class's onError, which super cannot
     * do from static code.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
