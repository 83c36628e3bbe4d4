/*
 * Routes one papers-by-submit-duration request's results to two optional callbacks. Each on-method
 * gives SafeAspectJ a closure plus a join point, and the aspect's around advice reaches the
 * matching static dispatch method when it proceeds. dispatchNext forwards getData() on an ok reply
 * and calls the argument-less failure callback otherwise; dispatchError runs base error handling
 * before that same failure callback.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetPapersBySubmitDurationResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$35 extends SszSubscriber<GetPapersBySubmitDurationResultBean> {
    /**
     * Built once by initJoinPoints; every call to an on-method wraps one of these in a new join
     * point.
     */
    private static JoinPoint.StaticPart onCompletedPart = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final NetService service;
    /**
     * Either action may be null; each is checked before use.
     */
    final SszAction0 failureAction;
    final SszAction1 successAction;

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$35.class);
        onCompletedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$35", "", "", "", "void"), 2324);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$35", "java.lang.Throwable", "e", "", "void"), 2328);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$35", "com.galvevio.master.service.net.bean.GetPapersBySubmitDurationResultBean", "getPapersBySubmitDurationResultBean", "", "void"), 2336);
    }

    static {
        // Runs after the null field initializers because static initialization follows textual
        // order; if it were moved above them, its assignments would be overwritten.
        initJoinPoints();
    }

    NetService$35(NetService netService, SszAction0 failureAction, SszAction1 successAction) {
        this.service = netService;
        this.failureAction = failureAction;
        this.successAction = successAction;
    }

    @Override
    public void onCompleted() {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$35$AjcClosure1(new Object[]{this, Factory.makeJP(onCompletedPart, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows what the advice raised, unchanged; since rethrow always throws, this throw
            // only keeps flow analysis satisfied.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$35$AjcClosure3(new Object[]{this, e, Factory.makeJP(onErrorPart, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Because base handling comes first, a throw from super.onError skips the failure callback.
     */
    static final void dispatchError(NetService$35 subscriber, Throwable e, JoinPoint tjp) {
        subscriber.callSuperOnError(e);
        if (subscriber.failureAction != null) {
            subscriber.failureAction.call();
        }
    }

    @Override
    public void onNext(GetPapersBySubmitDurationResultBean getPapersBySubmitDurationResultBean) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$35$AjcClosure5(new Object[]{this, getPapersBySubmitDurationResultBean, Factory.makeJP(onNextPart, this, this, getPapersBySubmitDurationResultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does nothing: completion reaches neither callback nor the base onCompleted.
     */
    static final void dispatchCompleted(NetService$35 subscriber, JoinPoint tjp) {
    }

    /**
     * The bean is dereferenced straight away, so null is not accepted; a false isOk discards the
     * bean's data and signals failure without arguments, exactly as an error does.
     */
    static final void dispatchNext(NetService$35 subscriber, GetPapersBySubmitDurationResultBean getPapersBySubmitDurationResultBean, JoinPoint tjp) {
        if (getPapersBySubmitDurationResultBean.isOk()) {
            if (subscriber.successAction != null) {
                subscriber.successAction.call(getPapersBySubmitDurationResultBean.getData());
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
     * Lets the static dispatchError reach the base onError, since super is not available in static
     * code.
     */
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
