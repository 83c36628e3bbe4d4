/*
 * Subscribes to a stream of GetPapersResultBean values: every value goes unchanged to
 * successAction, and an error is passed to the base subscriber before errorAction is called with
 * no arguments. Each of onCompleted, onError and onNext builds a JoinPoint from a static part,
 * packs itself, its argument and that JoinPoint into an array, and gives a
 * NetService$24$AjcClosure1, 3 or 5 over it to SafeAspectJ's around advice. When run, the closure
 * calls onCompletedBody, onErrorBody or onNextBody, which do the work. The static parts are
 * created once in the static block, before any instance exists.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetPapersResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$24 extends SszSubscriber<GetPapersResultBean> {
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    /**
     * Takes no arguments; it is called only after the base onError, so a failure is signalled
     * without a message.
     */
    final /* synthetic */ SszAction0 errorAction;
    final /* synthetic */ NetService netService;
    /**
     * Receives the result bean as delivered, null included; success is not checked here.
     */
    final /* synthetic */ SszAction1 successAction;

    static {
        initStaticParts();
    }

    NetService$24(NetService netService, SszAction0 errorAction, SszAction1 successAction) {
        this.netService = netService;
        this.errorAction = errorAction;
        this.successAction = successAction;
    }

    // Join point descriptions used by the woven around advice
    private static void initStaticParts() {
        Factory factory = new Factory("NetService.java", NetService$24.class);
        onCompletedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$24", "", "", "",
                "void"), 1823);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$24",
                "java.lang.Throwable", "e", "", "void"), 1827);
        onNextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$24",
                "com.galvevio.master.service.net.bean.arrange.GetPapersResultBean", "getPapersResultBean", "", "void"),
                1835);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(NetService$24.onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // NetService$24$AjcClosure1.run casts element 0 to this class and element 1 to
            // JoinPoint, so the order must stay.
            Object[] os = {this, point};
            aspect.aroundJoinPoint(new NetService$24$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable tr) {
        try {
            JoinPoint point = Factory.makeJP(onErrorStaticPart, this, this, tr);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // NetService$24$AjcClosure3.run reads tr from element 1 and the JoinPoint from element
            // 2.
            Object[] os = {this, tr, point};
            aspect.aroundJoinPoint(new NetService$24$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // A checked Throwable from the advice leaves onError unwrapped, since rethrow hides it
            // from the compiler.
            throw rethrow(thrown);
        }
    }

    static final void onErrorBody(NetService$24 subscriber, Throwable tr, JoinPoint point) {
        // Base error handling comes first; if it throws, errorAction is skipped.
        subscriber.superOnError(tr);
        if (subscriber.errorAction != null) {
            subscriber.errorAction.call();
        }
    }

    @Override
    public void onNext(GetPapersResultBean getPapersResultBean) {
        try {
            JoinPoint point = Factory.makeJP(onNextStaticPart, this, this, getPapersResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // NetService$24$AjcClosure5.run expects subscriber, bean and JoinPoint in exactly this
            // order.
            Object[] os = {this, getPapersResultBean, point};
            aspect.aroundJoinPoint(new NetService$24$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onNextBody(NetService$24 subscriber, GetPapersResultBean getPapersResultBean, JoinPoint point) {
        // A null successAction silently drops every result.
        if (subscriber.successAction != null) {
            subscriber.successAction.call(getPapersResultBean);
        }
    }

    /**
     * Completion has no handling; both outcomes are reported from onNext or onError.
     */
    static final void onCompletedBody(NetService$24 subscriber, JoinPoint point) {}

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static onErrorBody cannot use super, so it calls the superclass onError through this
     * instance method.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
