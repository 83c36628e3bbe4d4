/*
 * Subscribes to a stream of GetPapersResultBean values and forwards each one, unchecked, to
 * successAction. An error goes first to the base subscriber and then triggers errorAction with no
 * arguments. onCompleted, onError and onNext each build an AspectJ JoinPoint and a closure from
 * NetService$22$AjcClosure1, 3 or 5, and hand it to SafeAspectJ's around advice. When run, the
 * closure calls back into the matching static body method. The static parts those JoinPoints need
 * are built once when the class loads.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.arrange.GetPapersResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$22 extends SszSubscriber<GetPapersResultBean> {
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    /**
     * Called with no arguments after the base onError, so the caller learns that a failure
     * happened but gets no message.
     */
    final /* synthetic */ SszAction0 errorAction;
    final /* synthetic */ NetService netService;
    /**
     * Receives the raw result bean, which may be null; no isOk check is made before calling it.
     */
    final /* synthetic */ SszAction1 successAction;

    static {
        initStaticParts();
    }

    NetService$22(NetService netService, SszAction0 errorAction, SszAction1 successAction) {
        this.netService = netService;
        this.errorAction = errorAction;
        this.successAction = successAction;
    }

    // Join point descriptions used by the woven around advice
    private static void initStaticParts() {
        Factory factory = new Factory("NetService.java", NetService$22.class);
        onCompletedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$22", "", "", "",
                "void"), 1753);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$22",
                "java.lang.Throwable", "e", "", "void"), 1757);
        onNextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$22",
                "com.galvevio.master.service.net.bean.arrange.GetPapersResultBean", "getPapersResultBean", "", "void"),
                1765);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(NetService$22.onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Element 0 must be the subscriber and element 1 the JoinPoint, because
            // NetService$22$AjcClosure1.run casts them in that order.
            Object[] os = {this, point};
            aspect.aroundJoinPoint(new NetService$22$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable tr) {
        try {
            JoinPoint point = Factory.makeJP(onErrorStaticPart, this, this, tr);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // NetService$22$AjcClosure3.run casts element 1 to Throwable and element 2 to
            // JoinPoint, so tr must stay between this and point.
            Object[] os = {this, tr, point};
            aspect.aroundJoinPoint(new NetService$22$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the advice or the body threw, including a failure from the error
            // action.
            throw rethrow(thrown);
        }
    }

    static final void onErrorBody(NetService$22 subscriber, Throwable tr, JoinPoint point) {
        // Runs before errorAction, so the base handling sees the error even when no action is set.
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
            Object[] os = {this, getPapersResultBean, point};
            aspect.aroundJoinPoint(new NetService$22$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onNextBody(NetService$22 subscriber, GetPapersResultBean getPapersResultBean, JoinPoint point) {
        // Every value, null included, is passed on as is; any filtering is left to the action.
        if (subscriber.successAction != null) {
            subscriber.successAction.call(getPapersResultBean);
        }
    }

    /**
     * Nothing to do on completion; the call still goes through the advice with its own JoinPoint.
     */
    static final void onCompletedBody(NetService$22 subscriber, JoinPoint point) {}

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static onErrorBody reach SszSubscriber.onError, which only an instance method can
     * call through super.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
