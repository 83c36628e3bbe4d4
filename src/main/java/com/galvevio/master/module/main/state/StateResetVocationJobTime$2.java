/*
 * Receives the reply to the paper time-limit update submitted by
 * StateResetVocationJobTime.submitLimitTime. As in the report subscriber, onNext and onError wrap
 * themselves, their argument and a join point into an around closure for the SafeAspectJ aspect,
 * and the closures call the static handleResult and handleError. If the state is still active, a
 * success marks the time as updated, sets StateMain's back-refresh-arrange flag and goes back. A
 * rejection or network error only shows a message.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateResetVocationJobTime$2 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onErrorPoint19 = null;
	private static JoinPoint.StaticPart onNextPoint19 = null;
	final StateResetVocationJobTime outer;

    static {
        // Runs once at class load so onErrorPoint19 and onNextPoint19 are set before any callback
        // builds a join point from them.
        StateResetVocationJobTime$2.initJoinPoints();
    }

    StateResetVocationJobTime$2(StateResetVocationJobTime outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateResetVocationJobTime$2.onErrorPoint19, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, joinPoint};
            aspect.aroundJoinPoint(new StateResetVocationJobTime$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateResetVocationJobTime$2.onNextPoint19, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, resultBean, joinPoint};
            aspect.aroundJoinPoint(new StateResetVocationJobTime$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateResetVocationJobTime.java", StateResetVocationJobTime$2.class);
        onErrorPoint19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateResetVocationJobTime$2", "java.lang.Throwable", "e", "", "void"), 214);
        onNextPoint19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateResetVocationJobTime$2", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 220);
    }

    static final void handleError(StateResetVocationJobTime$2 subscriber, Throwable e, JoinPoint joinPoint) {
        // Base-class error handling runs first; the fixed message then asks the user to check the
        // network and retry.
        subscriber.superOnError(e);
        subscriber.outer.sendTextCommand("修改试卷限制时间失败，请检查网络后重试");
    }

    static final void handleResult(StateResetVocationJobTime$2 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        if (resultBean.isOk()) {
            // If the state is no longer active, the success is dropped: no flag, no message and no
            // navigation.
            if (subscriber.outer.isActive()) {
                subscriber.outer.timeUpdated = true;
                subscriber.outer.sendTextCommand("修改试卷限时时间成功");
                ((StateMain) StateMain.getInstance()).setBackRefreshArrange(true);
                // StateMain's flag is set before goBack is called, so it is already in place
                // during any navigation that goBack triggers.
                subscriber.outer.stateManager.goBack(null, null);
            }
        } else {
            subscriber.outer.sendTextCommand(TextUtil.getText(resultBean.getMsg(), "修改试卷限制时间失败"));
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // 供静态方法体调用父类的 onError
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
