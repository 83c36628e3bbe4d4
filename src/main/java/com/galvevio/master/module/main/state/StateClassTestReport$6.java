/*
 * Subscriber for the request that changes a paper's time limit, created by updateLimitTime in
 * StateClassTestReport. onError and onNext pass through AspectJ closures and SafeAspectJ's around
 * advice before their bodies run. After an OK response, while the outer state is active, it flags
 * the arrangement list for refresh and steps back through the state manager. A failed response or
 * a network error shows a toast instead.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassTestReport$6 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final StateClassTestReport outer;

    @Override
    public void onError(Throwable e) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$6$AjcClosure1(new Object[]{this, e, Factory.makeJP(onErrorJoinPoint, this, this, e)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    void onErrorAdvice(Throwable e, JoinPoint joinPoint) {
        super.onError(e);
        this.outer.showToast("修改试卷限制时间失败，请检查网络后重试");
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassTestReport$6$AjcClosure3(new Object[]{this, resultBean, Factory.makeJP(onNextJoinPoint, this, this, resultBean)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateClassTestReport.java", StateClassTestReport$6.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassTestReport$6", "java.lang.Throwable", "e", "", "void"), 615);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassTestReport$6", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 621);
    }

    StateClassTestReport$6(StateClassTestReport outer) {
        this.outer = outer;
    }

    static final void onNextAdvice(StateClassTestReport$6 subscriber, ResultBean resultBean, JoinPoint ajc$thisJoinPoint) {
        if (resultBean.isOk()) {
            // When the state is no longer active, an OK response does nothing, so goBack never
            // runs for a state that has already left and the refresh flag stays unset.
            if (subscriber.outer.isActive()) {
                // pop reads and clears this flag and passes it on to StateMain's back-refresh
                // flag; setting it here means it is already in place if goBack pops this state.
                subscriber.outer.needRefreshArrange = true;
                // stateManager.goBack bypasses the outer goBack override, so the limit-time save
                // dialog is not raised again after the save.
                subscriber.outer.stateManager.goBack(null, null);
                return;
            }
            return;
        }
        subscriber.outer.showToast(TextUtil.getText(resultBean.getMsg(), "修改试卷限制时间失败"));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
