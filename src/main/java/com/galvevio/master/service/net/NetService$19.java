/*
 * Maps a ResultBean response onto two no-argument actions, one for success and one for failure.
 * onNext, onError and onCompleted each pack their arguments with a static join point into a
 * closure and pass it to the SafeAspectJ around advice. The closure calls back into the static
 * run* methods, where the handling lives. An ok result fires onSuccess. A null or failed result
 * fires onFailure, and so does a stream error once the base subscriber's onError has run. No data
 * from the result or the error reaches either action.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$19 extends SszSubscriber<ResultBean> {
    /**
     * Filled once by the static initializer and shared across instances. Factory.makeJP combines
     * one with the current call's target and arguments.
     */
    private static JoinPoint.StaticPart completedPoint;
    private static JoinPoint.StaticPart errorPoint;
    private static JoinPoint.StaticPart nextPoint;
    final NetService netService;
    /**
     * Both actions take no arguments and may be null; the run* methods guard each call.
     */
    final SszAction0 onFailure;
    final SszAction0 onSuccess;

    static {
        initJoinPoints();
    }

    NetService$19(NetService netService, SszAction0 sszAction0, SszAction0 sszAction02) {
        this.netService = netService;
        this.onFailure = sszAction0;
        this.onSuccess = sszAction02;
    }

    // Builds the static join points passed to the around advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$19.class);
        completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$19", "", "", "", "void"), 1552);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$19", "java.lang.Throwable", "e", "", "void"), 1556);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$19", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 1564);
    }

    @Override
    public void onCompleted() {
        try {
            // proceed() on the linked join point reaches AroundClosure.run, so runOnCompleted
            // executes only if the advice proceeds.
            ProceedingJoinPoint joinPoint = new NetService$19$AjcClosure1(new Object[]{this, Factory.makeJP(completedPoint, this, this)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            // The advice may throw any Throwable, and rethrow passes it on unchanged without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            ProceedingJoinPoint joinPoint = new NetService$19$AjcClosure3(new Object[]{this, throwable, Factory.makeJP(errorPoint, this, this, throwable)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void runOnError(NetService$19 netService$19, Throwable th, JoinPoint joinPoint) {
        // The base handling runs before the failure action, so the action fires after whatever
        // SszSubscriber.onError does.
        netService$19.superOnError(th);
        if (netService$19.onFailure != null) {
            netService$19.onFailure.call();
        }
    }

    /**
     * Lets static runOnError call the superclass onError, which a static method cannot do through
     * super.
     */
    private void superOnError(Throwable th) {
        super.onError(th);
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            ProceedingJoinPoint joinPoint = new NetService$19$AjcClosure5(new Object[]{this, resultBean, Factory.makeJP(nextPoint, this, this, resultBean)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void runOnNext(NetService$19 netService$19, ResultBean resultBean, JoinPoint joinPoint) {
        // Example: a null bean or one whose isOk() is false calls onFailure. An ok bean calls
        // onSuccess. Nothing from the bean is passed on.
        if (resultBean == null || !resultBean.isOk()) {
            if (netService$19.onFailure != null) {
                netService$19.onFailure.call();
            }
        } else if (netService$19.onSuccess != null) {
            netService$19.onSuccess.call();
        }
    }

    /**
     * Completion does nothing, because the outcome is already reported by runOnNext or runOnError.
     */
    static final void runOnCompleted(NetService$19 netService$19, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as it is.
        throw (T) thrown;
    }
}
