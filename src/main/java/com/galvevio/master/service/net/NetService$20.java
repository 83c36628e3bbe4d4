/*
 * Reports a ResultBean response through two no-argument actions. The public callbacks place their
 * arguments and a static join point in a closure and give it to the SafeAspectJ around advice. The
 * closure reaches the static run* methods, which do the handling. An ok bean calls onSuccess. A
 * null or failed bean calls onFailure, and runOnError does the same after the base subscriber's
 * onError. Completion does nothing, and neither action receives any data from the bean or the
 * throwable.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$20 extends SszSubscriber<ResultBean> {
    /**
     * Created once in the static initializer and shared by every instance. Each call pairs one
     * with this instance through Factory.makeJP.
     */
    private static JoinPoint.StaticPart completedPoint;
    private static JoinPoint.StaticPart errorPoint;
    private static JoinPoint.StaticPart nextPoint;
    final NetService netService;
    /**
     * Both actions take no arguments and may be null, so each run* method checks before calling.
     */
    final SszAction0 onFailure;
    final SszAction0 onSuccess;

    static {
        initJoinPoints();
    }

    NetService$20(NetService netService, SszAction0 sszAction0, SszAction0 sszAction02) {
        this.netService = netService;
        this.onFailure = sszAction0;
        this.onSuccess = sszAction02;
    }

    // Builds the static join points passed to the around advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$20.class);
        completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$20", "", "", "", "void"), 1595);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$20", "java.lang.Throwable", "e", "", "void"), 1599);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$20", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 1607);
    }

    @Override
    public void onCompleted() {
        try {
            // proceed() on the linked join point reaches AroundClosure.run, so runOnCompleted
            // executes only if the advice proceeds.
            ProceedingJoinPoint joinPoint = new NetService$20$AjcClosure1(new Object[]{this, Factory.makeJP(completedPoint, this, this)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            // Lets any throwable from the advice propagate unchanged, since onCompleted cannot
            // declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            ProceedingJoinPoint joinPoint = new NetService$20$AjcClosure3(new Object[]{this, throwable, Factory.makeJP(errorPoint, this, this, throwable)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void runOnError(NetService$20 netService$20, Throwable th, JoinPoint joinPoint) {
        // The superclass handles the error first, and only then is the failure action called, with
        // no error details.
        netService$20.superOnError(th);
        if (netService$20.onFailure != null) {
            netService$20.onFailure.call();
        }
    }

    /**
     * Gives the static runOnError a route to SszSubscriber.onError.
     */
    private void superOnError(Throwable th) {
        super.onError(th);
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            ProceedingJoinPoint joinPoint = new NetService$20$AjcClosure5(new Object[]{this, resultBean, Factory.makeJP(nextPoint, this, this, resultBean)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void runOnNext(NetService$20 netService$20, ResultBean resultBean, JoinPoint joinPoint) {
        // Example: a null bean, or one whose isOk() is false, fires onFailure. An ok bean fires
        // onSuccess.
        if (resultBean == null || !resultBean.isOk()) {
            if (netService$20.onFailure != null) {
                netService$20.onFailure.call();
            }
        } else if (netService$20.onSuccess != null) {
            netService$20.onSuccess.call();
        }
    }

    /**
     * There is nothing to do on completion, because the outcome is already reported.
     */
    static final void runOnCompleted(NetService$20 netService$20, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable without wrapping it.
        throw (T) thrown;
    }
}
