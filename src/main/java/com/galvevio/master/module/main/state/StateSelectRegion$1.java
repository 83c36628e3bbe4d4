/*
 * Receives a city's region list for a StateSelectRegion and routes each Rx callback through the
 * SafeAspectJ around advice. Each callback builds a join point from a static part, packs it with
 * its argument into the matching closure, and passes that closure to aroundJoinPoint. The
 * closure's run() calls a static *Body method. While the state is active, an ok result reaches the
 * view through callUpdateCityRegionsDisplay and a failed result shows its message. An error shows
 * a fixed message.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetCityRegionsResultBean;
import com.galvevio.master.utils.ConfigUtil;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSelectRegion$1 extends SszSubscriber<GetCityRegionsResultBean> {
    /**
     * Static parts for the three callbacks, set once by initJoinPoints from the static block.
     */
    private static JoinPoint.StaticPart onCompletedPoint = null;
    private static JoinPoint.StaticPart onErrorPoint = null;
    private static JoinPoint.StaticPart onNextPoint = null;

    /**
     * The owning state, which receives region data and messages.
     */
    final StateSelectRegion region;

    StateSelectRegion$1(StateSelectRegion region) {
        super();
        this.region = region;
    }

    /**
     * Called once from the static initializer, so the static parts are set before any callback
     * builds a join point; the signatures name the public callbacks, not the static bodies.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StateSelectRegion.java", StateSelectRegion$1.class);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSelectRegion$1", "", "", "", "void"), 98);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSelectRegion$1", "java.lang.Throwable", "e", "", "void"), 102);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSelectRegion$1", "com.galvevio.master.service.net.bean.GetCityRegionsResultBean", "cityRegionsResultBean", "", "void"), 113);
    }

    @Override
    public void onCompleted() {
        try {
            // Any throwable from the advice or the body is rethrown unchecked, because onCompleted
            // declares no checked exceptions.
            JoinPoint joinPoint = Factory.makeJP(onCompletedPoint, this, (Object) this);
            StateSelectRegion$1$AjcClosure1 stateSelectRegion$1$AjcClosure1 = new StateSelectRegion$1$AjcClosure1(new Object[]{this, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(stateSelectRegion$1$AjcClosure1.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCompletedBody(StateSelectRegion$1 stateSelectRegion$1, JoinPoint thisJoinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPoint, this, (Object) this, e);
            StateSelectRegion$1$AjcClosure3 stateSelectRegion$1$AjcClosure3 = new StateSelectRegion$1$AjcClosure3(new Object[]{this, e, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(stateSelectRegion$1$AjcClosure3.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Hands the error to SszSubscriber's onError before doing anything else. It prints the stack
     * trace only in debug mode with a non-null error, then shows the fixed failure message.
     */
    static final void onErrorBody(StateSelectRegion$1 stateSelectRegion$1, Throwable e, JoinPoint thisJoinPoint) {
        stateSelectRegion$1.superOnError(e);
        if (ConfigUtil.debugMode && e != null) {
            e.printStackTrace();
        }
        stateSelectRegion$1.region.showMessage("获取城市县区数据失败，请检查网络后重试！");
    }

    @Override
    public void onNext(GetCityRegionsResultBean getCityRegionsResultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPoint, this, (Object) this, getCityRegionsResultBean);
            StateSelectRegion$1$AjcClosure5 stateSelectRegion$1$AjcClosure5 = new StateSelectRegion$1$AjcClosure5(new Object[]{this, getCityRegionsResultBean, joinPoint});
            SafeAspectJ.aspectOf().aroundJoinPoint(stateSelectRegion$1$AjcClosure5.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Nothing is saved here, and both the success and the failure paths check isActive, so a reply
     * that arrives after the state is left is dropped. A null result fails at isOk.
     */
    static final void onNextBody(StateSelectRegion$1 stateSelectRegion$1, GetCityRegionsResultBean getCityRegionsResultBean, JoinPoint thisJoinPoint) throws Throwable {
        if (getCityRegionsResultBean.isOk()) {
            if (stateSelectRegion$1.region.isActive()) {
                StateSelectRegion.callUpdateCityRegionsDisplay(stateSelectRegion$1.region, getCityRegionsResultBean.getData());
            }
        } else if (stateSelectRegion$1.region.isActive()) {
            stateSelectRegion$1.region.showMessage(getCityRegionsResultBean.getMsg());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged, checked or not;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Gives the static onErrorBody access to the superclass onError, which it cannot reach through
     * super.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }

    static {
        initJoinPoints();
    }
}
