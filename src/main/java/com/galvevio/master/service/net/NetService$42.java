/*
 * Maps a stream of ResultBean values onto a no-argument success callback and a failure callback
 * that takes a message string. A result whose isOk is true runs successAction; any other result
 * passes its getMsg text to failAction. A stream error first runs the parent onError, then passes
 * a fixed message to failAction. Each of onNext, onError and onCompleted wraps its static run*
 * body in a NetService$42$AjcClosure, pairs it with a join point built from a static part prepared
 * in the static initializer, and passes it to SafeAspectJ's around advice; escaping throwables
 * propagate unchanged.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$42 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * Takes one String, either from the bean or the fixed error text; when null, failures are
     * dropped silently.
     */
    final     SszAction1 failAction;
    final NetService service;
    final     SszAction0 successAction;

    static {
        initJoinPoints();
    }

    NetService$42(NetService service, SszAction1 failAction, SszAction0 successAction) {
        this.service = service;
        this.failAction = failAction;
        this.successAction = successAction;
    }

    /**
     * A single Factory tied to this class and its source name yields all three static parts before
     * any instance can call makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$42.class);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$42", "", "", "", "void"), 2578);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$42", "java.lang.Throwable", "e", "", "void"), 2582);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$42", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 2590);
    }

    /**
     * Completion runs no callback; onCompleted still goes through the advice.
     */
    static final void runCompleted(NetService$42 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$42$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void runError(NetService$42 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        if (subscriber.failAction != null) {
            subscriber.failAction.call("修改手机号失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            // State order {this, e, joinPoint} must match the casts in
            // NetService$42$AjcClosure3.run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$42$AjcClosure3(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Example: a bean with isOk false and message text sends that text to failAction; with isOk
     * true successAction runs with no argument. The bean must not be null.
     */
    static final void runNext(NetService$42 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        if (resultBean.isOk()) {
            if (subscriber.successAction != null) {
                subscriber.successAction.call();
            }
        } else if (subscriber.failAction != null) {
            subscriber.failAction.call(resultBean.getMsg());
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, resultBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$42$AjcClosure5(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets callers write throw rethrow(...), so every path ends in a throw.
        throw (T) thrown;
    }

    /**
     * Bridge so static runError can invoke the parent's onError, which super cannot do from static
     * code.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
