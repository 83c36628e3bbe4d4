/*
 * Reports the outcome of a student-info update to a NetCallBack as an SszSubscriber. Each callback
 * wraps this, its argument and a fresh join point in a NetService$4 closure and passes it to
 * SafeAspectJ's around advice. When run is invoked, the closure calls the static handler.
 * onNext_aroundBody10 maps an ok bean to onSuccess(null), and a null or not-ok bean to onError
 * with a message. onError_aroundBody6 runs the base onError and then sends a fixed message.
 */
package com.galvevio.master.service.net;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;
import com.sybelio.library.teacher_base_library.listener.NetCallBack;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$4 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedJoinPoint;
    private static JoinPoint.StaticPart onErrorJoinPoint;
    private static JoinPoint.StaticPart onNextJoinPoint;
    final NetService netService;
    /**
     * callBack may be null; each handler checks it before use.
     */
    final NetCallBack callBack;

    static {
        // The descriptors are filled at class load, before any callback builds a join point from
        // them.
        NetService$4.initJoinPoints();
    }

    NetService$4(NetService service, NetCallBack callBack) {
        super();
        this.netService = service;
        this.callBack = callBack;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$4.class);
        NetService$4.onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$4", "", "", "", "void"), 719);
        NetService$4.onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$4", "java.lang.Throwable", "e", "", "void"), 723);
        NetService$4.onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$4", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 731);
    }

    @Override
    public void onCompleted() {
        try {
            // Any throwable from the advice is passed on unchanged by rethrowUnchecked.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$4$AjcClosure1(new Object[]{this, Factory.makeJP(NetService$4.onCompletedJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$4.rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The state order is this, e, then the join point, matching the casts in
            // NetService$4$AjcClosure3.
            SafeAspectJ.aspectOf().aroundJoinPoint(new NetService$4$AjcClosure3(new Object[]{this, e, Factory.makeJP(NetService$4.onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$4.rethrowUnchecked(thrown);
        }
    }

    static final void onError_aroundBody6(NetService$4 subscriber, Throwable e, JoinPoint point) {
        // The base onError runs first, then callBack.onError with the fixed message. The throwable
        // itself is never handed to callBack.
        subscriber.callSuperOnError(e);
        if(subscriber.callBack != null) {
            subscriber.callBack.onError("更新学生个人信息失败");
        }
    }

    @Override
    public void onNext(ResultBean bean) {
        try {
            JoinPoint point = Factory.makeJP(NetService$4.onNextJoinPoint, this, this, bean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Index 1 holds the bean, which NetService$4$AjcClosure5 casts back to ResultBean.
            Object[] state = new Object[]{this, bean, point};
            aspect.aroundJoinPoint(new NetService$4$AjcClosure5(state).linkClosureAndJoinPoint(69648));
            return;
        }
        catch(Throwable thrown) {
            throw NetService$4.rethrowUnchecked(thrown);
        }
    }

    static final void onNext_aroundBody10(NetService$4 subscriber, ResultBean bean, JoinPoint point) {
        // A null bean counts as a failure rather than throwing. For example, a null bean sends the
        // fixed message, and a bean whose isOk is false sends bean.getMsg().
        if(bean == null || !bean.isOk()) {
            if(subscriber.callBack != null) {
                subscriber.callBack.onError(bean != null ? bean.getMsg() : "更新学生个人信息失败");
            }
        }
        else if(subscriber.callBack != null) {
            // Success carries no data, so onSuccess receives null.
            subscriber.callBack.onSuccess(null);
        }
    }

    /**
     * Nothing is done on completion.
     */
    static final void onCompleted_aroundBody2(NetService$4 subscriber, JoinPoint point) {
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The return type lets callers write throw so their catch block ends without a return.
        throw (T) thrown;
    }

    private void callSuperOnError(Throwable e) {
        // A static handler cannot call super, so onError_aroundBody6 reaches the base onError
        // through this bridge.
        super.onError(e);
    }
}
