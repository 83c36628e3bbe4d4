/*
 * Subscribes to a stream of GetHistoryPapersResultBean values and hands each value straight to
 * successAction. On an error it runs the base subscriber's handling and then calls errorAction
 * with no arguments. The three callbacks do not act directly. Each builds a JoinPoint from a
 * static part prepared at class load and passes a NetService$26$AjcClosure1, 3 or 5 to
 * SafeAspectJ's around advice. When run, that closure calls the static onCompletedBody,
 * onErrorBody or onNextBody with the subscriber as an explicit argument.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetHistoryPapersResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$26 extends SszSubscriber<GetHistoryPapersResultBean> {
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    /**
     * Called with no arguments after the base onError, so the caller learns of a failure but not
     * its cause.
     */
    final /* synthetic */ SszAction0 errorAction;
    final /* synthetic */ NetService netService;
    /**
     * Gets each GetHistoryPapersResultBean as delivered, null included, with no status check.
     */
    final /* synthetic */ SszAction1 successAction;

    static {
        initStaticParts();
    }

    NetService$26(NetService netService, SszAction0 errorAction, SszAction1 successAction) {
        this.netService = netService;
        this.errorAction = errorAction;
        this.successAction = successAction;
    }

    // Join point descriptions used by the woven around advice
    private static void initStaticParts() {
        Factory factory = new Factory("NetService.java", NetService$26.class);
        onCompletedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$26", "", "", "",
                "void"), 1887);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$26",
                "java.lang.Throwable", "e", "", "void"), 1891);
        onNextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$26",
                "com.galvevio.master.service.net.bean.arrange.GetHistoryPapersResultBean", "historyPapersResultBean", "",
                "void"), 1899);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(NetService$26.onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // NetService$26$AjcClosure1.run casts element 0 to this class and element 1 to
            // JoinPoint, so the order must stay.
            Object[] os = {this, point};
            aspect.aroundJoinPoint(new NetService$26$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable tr) {
        try {
            JoinPoint point = Factory.makeJP(onErrorStaticPart, this, this, tr);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // NetService$26$AjcClosure3.run takes tr from element 1 and the JoinPoint from element
            // 2.
            Object[] os = {this, tr, point};
            aspect.aroundJoinPoint(new NetService$26$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Throwables from the advice or the body, checked or not, propagate from onError
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    static final void onErrorBody(NetService$26 subscriber, Throwable tr, JoinPoint point) {
        // Runs before errorAction, so the base handling happens even when no action is set.
        subscriber.superOnError(tr);
        if (subscriber.errorAction != null) {
            subscriber.errorAction.call();
        }
    }

    @Override
    public void onNext(GetHistoryPapersResultBean historyPapersResultBean) {
        try {
            JoinPoint point = Factory.makeJP(onNextStaticPart, this, this, historyPapersResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, historyPapersResultBean, point};
            // NetService$26$AjcClosure5.run expects subscriber, history bean and JoinPoint in
            // exactly this order.
            aspect.aroundJoinPoint(new NetService$26$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onNextBody(NetService$26 subscriber, GetHistoryPapersResultBean historyPapersResultBean, JoinPoint point) {
        // With a null successAction, results are dropped without notice.
        if (subscriber.successAction != null) {
            subscriber.successAction.call(historyPapersResultBean);
        }
    }

    /**
     * No completion handling is needed; the call still passes through the advice with its own
     * JoinPoint.
     */
    static final void onCompletedBody(NetService$26 subscriber, JoinPoint point) {}

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static onErrorBody access to the superclass onError, which a static method cannot
     * call through super.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
