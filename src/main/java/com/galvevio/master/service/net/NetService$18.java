/*
 * Turns a plain ResultBean response into success or failure callbacks, where only the failure path
 * carries a message. Each public callback wraps its arguments and a static join point in a closure
 * and hands it to the SafeAspectJ around advice. The static run* methods that the closures reach
 * do the work. An ok result calls the no-argument success action. A null or failed result passes
 * the bean's own message, or a fixed fallback text when the bean is null, to the failure action.
 * runOnError passes that same fixed text after the base subscriber's onError.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$18 extends SszSubscriber<ResultBean> {
    /**
     * Built once in the static initializer and shared by all instances. Each callback pairs one
     * with this instance through Factory.makeJP.
     */
    private static JoinPoint.StaticPart completedPoint;
    private static JoinPoint.StaticPart errorPoint;
    private static JoinPoint.StaticPart nextPoint;
    final NetService netService;
    /**
     * onFailure receives a message string and onSuccess takes no argument. Either may be null;
     * each run* method checks before calling it.
     */
    final SszAction1 onFailure;
    final SszAction0 onSuccess;

    static {
        initJoinPoints();
    }

    NetService$18(NetService netService, SszAction1 sszAction1, SszAction0 sszAction0) {
        this.netService = netService;
        this.onFailure = sszAction1;
        this.onSuccess = sszAction0;
    }

    // Builds the static join points passed to the around advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$18.class);
        completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$18", "", "", "", "void"), 1508);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$18", "java.lang.Throwable", "e", "", "void"), 1512);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$18", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 1520);
    }

    @Override
    public void onCompleted() {
        try {
            // proceed() on the linked join point reaches AroundClosure.run, so runOnCompleted
            // executes only if the advice proceeds.
            ProceedingJoinPoint joinPoint = new NetService$18$AjcClosure1(new Object[]{this, Factory.makeJP(completedPoint, this, this)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            // Lets checked throwables from the advice propagate without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            ProceedingJoinPoint joinPoint = new NetService$18$AjcClosure3(new Object[]{this, throwable, Factory.makeJP(errorPoint, this, this, throwable)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void runOnError(NetService$18 netService$18, Throwable th, JoinPoint joinPoint) {
        // The base subscriber sees the error before the caller is told. The message handed on is
        // the fixed text, never the throwable's own.
        netService$18.superOnError(th);
        if (netService$18.onFailure != null) {
            netService$18.onFailure.call("添加学生失败");
        }
    }

    /**
     * Gives the static runOnError access to SszSubscriber.onError.
     */
    private void superOnError(Throwable th) {
        super.onError(th);
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            ProceedingJoinPoint joinPoint = new NetService$18$AjcClosure5(new Object[]{this, resultBean, Factory.makeJP(nextPoint, this, this, resultBean)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void runOnNext(NetService$18 netService$18, ResultBean resultBean, JoinPoint joinPoint) {
        // Example: null gives the fixed text. A bean with isOk() false gives its getMsg() value,
        // even if that is null. An ok bean calls onSuccess.
        if (resultBean == null || !resultBean.isOk()) {
            if (netService$18.onFailure != null) {
                netService$18.onFailure.call(resultBean != null ? resultBean.getMsg() : "添加学生失败");
            }
        } else if (netService$18.onSuccess != null) {
            netService$18.onSuccess.call();
        }
    }

    /**
     * Completion needs no action.
     */
    static final void runOnCompleted(NetService$18 netService$18, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
