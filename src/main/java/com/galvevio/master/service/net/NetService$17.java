/*
 * Turns a class-list response into a callback. onNext, onError and onCompleted each pack their
 * arguments, with a static join point, into a matching closure and pass it to the SafeAspectJ
 * around advice. The static run* methods that the closures call hold the actual handling. A
 * successful result with a non-empty list is saved through StorageService, and its first entry
 * goes to the success action. A null or failed result calls the failure action, and so does
 * runOnError after the base subscriber's onError. The join-point statics are built once, in the
 * static initializer, before any callback can run.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetClassListResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NetService$17 extends SszSubscriber<GetClassListResultBean> {
    /**
     * These describe each callback's signature and are shared by all instances. Factory.makeJP
     * pairs one with this instance and the call's arguments on every call.
     */
    private static JoinPoint.StaticPart completedPoint;
    private static JoinPoint.StaticPart errorPoint;
    private static JoinPoint.StaticPart nextPoint;
    final NetService netService;
    /**
     * Either action may be null, and the run* methods check before each call. onFailure takes no
     * argument; onSuccess receives one class bean.
     */
    final SszAction0 onFailure;
    final SszAction1 onSuccess;

    static {
        initJoinPoints();
    }

    NetService$17(NetService netService, SszAction0 sszAction0, SszAction1 sszAction1) {
        this.netService = netService;
        this.onFailure = sszAction0;
        this.onSuccess = sszAction1;
    }

    // Builds the static join points passed to the around advice.
    private static void initJoinPoints() {
        Factory factory = new Factory("NetService.java", NetService$17.class);
        completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.service.net.NetService$17", "", "", "", "void"), 1461);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.service.net.NetService$17", "java.lang.Throwable", "e", "", "void"), 1465);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.service.net.NetService$17", "com.galvevio.master.service.net.bean.GetClassListResultBean", "resultBean", "", "void"), 1473);
    }

    @Override
    public void onCompleted() {
        try {
            // The closure's state is [this, join point]. proceed() on the linked join point
            // reaches AroundClosure.run, so runOnCompleted executes only if the advice proceeds.
            ProceedingJoinPoint joinPoint = new NetService$17$AjcClosure1(new Object[]{this, Factory.makeJP(completedPoint, this, this)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            // Anything the advice throws, checked or not, leaves unchanged through rethrow,
            // because onCompleted cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            // The state is [this, throwable, join point], in the slot order
            // NetService$17$AjcClosure3 reads back.
            ProceedingJoinPoint joinPoint = new NetService$17$AjcClosure3(new Object[]{this, throwable, Factory.makeJP(errorPoint, this, this, throwable)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The base subscriber handles the error first. The failure action is then called with nothing
     * from the throwable, so callers cannot tell an error from a failed result.
     */
    static final void runOnError(NetService$17 netService$17, Throwable th, JoinPoint joinPoint) {
        netService$17.superOnError(th);
        if (netService$17.onFailure != null) {
            netService$17.onFailure.call();
        }
    }

    /**
     * Lets the static runOnError reach SszSubscriber.onError, since a static method cannot call
     * through super.
     */
    private void superOnError(Throwable th) {
        super.onError(th);
    }

    @Override
    public void onNext(GetClassListResultBean getClassListResultBean) {
        try {
            // The state is [this, bean, join point], read back by NetService$17$AjcClosure5 in
            // that order.
            ProceedingJoinPoint joinPoint = new NetService$17$AjcClosure5(new Object[]{this, getClassListResultBean, Factory.makeJP(nextPoint, this, this, getClassListResultBean)}).linkClosureAndJoinPoint(69648);
            SafeAspectJ.aspectOf().aroundJoinPoint(joinPoint);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Example: a bean with isOk() false calls onFailure. An ok bean with list [a, b] saves both
     * entries and passes a to onSuccess. An ok bean with a null or empty list calls neither
     * action. If onSuccess is null, nothing is saved either.
     */
    static final void runOnNext(NetService$17 netService$17, GetClassListResultBean getClassListResultBean, JoinPoint joinPoint) {
        if (getClassListResultBean == null || !getClassListResultBean.isOk()) {
            if (netService$17.onFailure != null) {
                netService$17.onFailure.call();
            }
        } else if (netService$17.onSuccess != null) {
            List classBeanList = getClassListResultBean.getClassBeanList();
            if (classBeanList != null && classBeanList.size() > 0) {
                StorageService.getsInstance().saveClassBeanList(classBeanList);
                netService$17.onSuccess.call(classBeanList.get(0));
            }
        }
    }

    /**
     * Completion does nothing, because the actions already fired in runOnNext or runOnError.
     */
    static final void runOnCompleted(NetService$17 netService$17, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
