/*
 * Receives the province-and-city list response for a StateSelectProvince and routes each Rx
 * callback through the SafeAspectJ around advice. Each public callback builds a join point from a
 * static part set up in the static initializer. It packs itself, its argument and that join point
 * into the matching closure, whose run() calls a static *Body method, and hands the closure to
 * aroundJoinPoint. An ok result is saved to storage and, if the state is still active, pushed on
 * through callNotifyCitiesLoaded. A failed result or an error shows a message instead.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean;
import com.galvevio.master.service.storage.StorageService;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSelectProvince$1 extends SszSubscriber<GetProvinceCitiesResultBean> {
    /**
     * Static parts for the three callbacks, filled by initJoinPoints from the static block before
     * any instance callback can run.
     */
    private static JoinPoint.StaticPart onCompletedPoint = null;
    private static JoinPoint.StaticPart onErrorPoint = null;
    private static JoinPoint.StaticPart onNextPoint = null;

    /**
     * The owning state, used to save results, show messages and forward data.
     */
    final StateSelectProvince province;

    StateSelectProvince$1(StateSelectProvince province) {
        super();
        this.province = province;
    }

    static final void onCompletedBody(StateSelectProvince$1 stateSelectProvince$1, JoinPoint thisJoinPoint) {
    }

    /**
     * Passes the error to SszSubscriber's onError first. It prints the stack trace only in debug
     * mode, then shows a fixed failure message through the owning state.
     */
    static final void onErrorBody(StateSelectProvince$1 stateSelectProvince$1, Throwable e, JoinPoint thisJoinPoint) {
        stateSelectProvince$1.superOnError(e);
        if (ConfigUtil.debugMode) {
            e.printStackTrace();
        }
        stateSelectProvince$1.province.showMessage("获取省份城市数据失败，请检查网络后重试！");
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPoint, this, (Object) this, e);
            StateSelectProvince$1$AjcClosure3 stateSelectProvince$1$AjcClosure3 = new StateSelectProvince$1$AjcClosure3(new Object[]{this, e, joinPoint});
            // The state array order (this, e, joinPoint) must match the casts in
            // StateSelectProvince$1$AjcClosure3; anything thrown is rethrown unchecked, since
            // onError declares no checked exceptions.
            SafeAspectJ.aspectOf().aroundJoinPoint(stateSelectProvince$1$AjcClosure3.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A result that is not ok shows its own message. An ok result is always stored, even when the
     * state is no longer active, but only an active state is notified; a null result fails at
     * isOk.
     */
    static final void onNextBody(StateSelectProvince$1 stateSelectProvince$1, GetProvinceCitiesResultBean result, JoinPoint thisJoinPoint) {
        if (result.isOk()) {
            StorageService.getsInstance().saveProvinceCities(result.getData());
            if (stateSelectProvince$1.province.isActive()) {
                StateSelectProvince.callNotifyCitiesLoaded(stateSelectProvince$1.province, result.getData());
                return;
            }
            return;
        }
        stateSelectProvince$1.province.showMessage(result.getMsg());
    }

    @Override
    public void onNext(GetProvinceCitiesResultBean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPoint, this, (Object) this, result);
            StateSelectProvince$1$AjcClosure5 stateSelectProvince$1$AjcClosure5 = new StateSelectProvince$1$AjcClosure5(new Object[]{this, result, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(stateSelectProvince$1$AjcClosure5.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the three method-execution static parts against this class, so join points report
     * onCompleted, onError and onNext rather than the static bodies.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateSelectProvince.java", StateSelectProvince$1.class);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSelectProvince$1", "", "", "", "void"), 116);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSelectProvince$1", "java.lang.Throwable", "e", "", "void"), 120);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSelectProvince$1", "com.galvevio.master.service.net.bean.GetProvinceCitiesResultBean", "getProvinceCitiesResultBean", "", "void"), 129);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedPoint, this, (Object) this);
            StateSelectProvince$1$AjcClosure1 stateSelectProvince$1$AjcClosure1 = new StateSelectProvince$1$AjcClosure1(new Object[]{this, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(stateSelectProvince$1$AjcClosure1.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Lets the static onErrorBody reach the superclass onError, which it cannot call through
     * super.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }

    static {
        initJoinPoints();
    }
}
