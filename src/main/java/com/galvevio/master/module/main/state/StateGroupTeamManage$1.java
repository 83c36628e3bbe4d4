/*
 * Receives the outcome of the delete-team request started by StateGroupTeamManage.deleteTeam and
 * reports it through the owning state. Each public callback builds a join point from a static part
 * prepared once in the static initializer. It packs itself, any argument and the join point into
 * an array and hands a closure over that array to the SafeAspectJ around advice, which invokes the
 * matching static body. A failed reply shows a toast; a successful one shows a toast and navigates
 * back to the team list.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateGroupTeamManage$1 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedPoint;
    private static JoinPoint.StaticPart onErrorPoint;
    private static JoinPoint.StaticPart onNextPoint;
    /**
     * Owning state, reached by the static bodies for toasts and navigation.
     */
    final StateGroupTeamManage stateGroupTeamManage;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateGroupTeamManage.java", StateGroupTeamManage$1.class);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateGroupTeamManage$1", "", "", "", "void"), 230);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateGroupTeamManage$1", "java.lang.Throwable", "e", "", "void"), 234);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateGroupTeamManage$1", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 240);
    }

    StateGroupTeamManage$1(StateGroupTeamManage manage) {
        this.stateGroupTeamManage = manage;
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onCompletedPoint, this, this);
            // Array order must match the slots the closure reads: subscriber first, then the join
            // point.
            Object[] args = new Object[]{this, thisJoinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateGroupTeamManage$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the advice on unchanged, even a checked one this override
            // does not declare.
            throw rethrow(throwable);
        }
    }

    static final void onCompletedBody(StateGroupTeamManage$1 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onErrorPoint, this, this, e);
            Object[] args = new Object[]{this, e, thisJoinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateGroupTeamManage$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(StateGroupTeamManage$1 subscriber, Throwable e, JoinPoint joinPoint) {
        // A static body cannot use super, so superOnError forwards to SszSubscriber.onError before
        // the failure toast is shown.
        subscriber.superOnError(e);
        subscriber.stateGroupTeamManage.showToast("删除分组失败");
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onNextPoint, this, this, resultBean);
            Object[] args = new Object[]{this, resultBean, thisJoinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateGroupTeamManage$1$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextBody(StateGroupTeamManage$1 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        // A null reply and a reply whose isOk is false both count as failure, and no navigation
        // happens.
        if (resultBean == null || !resultBean.isOk()) {
            subscriber.stateGroupTeamManage.showToast("删除分组失败");
            return;
        }
        subscriber.stateGroupTeamManage.showToast("删除分组成功");
        // Passes -1 as the team id handed back to the team list.
        subscriber.stateGroupTeamManage.returnToTeamList(-1);
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
