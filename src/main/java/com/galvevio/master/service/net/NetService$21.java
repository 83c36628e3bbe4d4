/*
 * Subscribes to a stream of ResultBean values and turns each outcome into one of two
 * caller-supplied callbacks: an ok result fires successAction, and a failed or null result or any
 * error fires errorAction with a message. Each callback method builds an AspectJ JoinPoint from a
 * static part prepared when the class loads. It then packs this, its argument and the JoinPoint
 * into an array and hands a closure over that array to SafeAspectJ's around advice. The advise
 * methods hold the actual handling and take the subscriber explicitly because they are static.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$21 extends SszSubscriber<ResultBean> {
    /**
     * Filled once by initStaticParts from the static block, so these are set before any instance
     * can receive an event.
     */
    private static JoinPoint.StaticPart onCompletedStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onNextStaticPart = null;
    /**
     * Receives a String: a fixed message on error, or the result's own message when the result is
     * not ok; when null, failures are not reported.
     */
    final /* synthetic */ SszAction1 errorAction;
    final /* synthetic */ NetService netService;
    /**
     * Takes no arguments and fires only for a non-null result whose isOk is true.
     */
    final /* synthetic */ SszAction0 successAction;

    static {
        initStaticParts();
    }

    NetService$21(NetService netService, SszAction1 errorAction, SszAction0 successAction) {
        this.netService = netService;
        this.errorAction = errorAction;
        this.successAction = successAction;
    }

    // Join point descriptions used by the woven around advice
    private static void initStaticParts() {
        Factory factory = new Factory("NetService.java", NetService$21.class);
        onCompletedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$21", "", "", "",
                "void"), 1641);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$21",
                "java.lang.Throwable", "e", "", "void"), 1645);
        onNextStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$21",
                "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 1653);
    }

    @Override
    public void onCompleted() {
        try {
            // The JoinPoint records this as both the executing and the target object; onCompleted
            // has no arguments to add.
            JoinPoint point = Factory.makeJP(NetService$21.onCompletedStaticPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure gets the subscriber and the JoinPoint through this array, not as method
            // arguments.
            Object[] os = {this, point};
            aspect.aroundJoinPoint(new NetService$21$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, leaves onCompleted unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable tr) {
        try {
            JoinPoint point = Factory.makeJP(onErrorStaticPart, this, this, tr);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, tr, point};
            aspect.aroundJoinPoint(new NetService$21$AjcClosure3(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void adviseError(NetService$21 subscriber, Throwable tr, JoinPoint point) {
        // The base class handles the error first; if it throws, the error action is not called.
        subscriber.superOnError(tr);
        if (subscriber.errorAction != null) {
            // Reports a fixed message rather than anything taken from tr, so the caller never sees
            // the throwable itself.
            subscriber.errorAction.call("更新学生个人信息失败");
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint point = Factory.makeJP(onNextStaticPart, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, resultBean, point};
            aspect.aroundJoinPoint(new NetService$21$AjcClosure5(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void adviseNext(NetService$21 subscriber, ResultBean resultBean, JoinPoint point) {
        // Example: an ok result calls successAction() once; a result with isOk false and message m
        // calls errorAction(m); a null result calls errorAction(null).
        if (resultBean != null && resultBean.isOk()) {
            if (subscriber.successAction != null) {
                subscriber.successAction.call();
            }
        } else if (subscriber.errorAction != null) {
            subscriber.errorAction.call(resultBean != null ? resultBean.getMsg() : null);
        }
    }

    /**
     * Completion needs no handling, since both outcomes are already reported from onNext or
     * onError.
     */
    static final void adviseCompleted(NetService$21 subscriber, JoinPoint point) {}

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void superOnError(Throwable e) {
        // Lets the static adviseError reach the superclass onError, which a static method cannot
        // call through super.
        super.onError(e);
    }
}
