/*
 * Receives the outcome of the add-team request started by StateGroupTeamManage.addTeam and turns
 * it into a toast and navigation on the owning state. Each public callback builds a join point
 * from a static part set up once in the static initializer. It stores itself, its argument and
 * that join point in an array and gives a closure over the array to the SafeAspectJ around advice,
 * which calls the matching static body. On success, the new team's id, when the reply carries
 * data, goes back to the team list.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.AddTeamResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateGroupTeamManage$2 extends SszSubscriber<AddTeamResultBean> {
    private static JoinPoint.StaticPart onCompletedPoint;
    private static JoinPoint.StaticPart onErrorPoint;
    private static JoinPoint.StaticPart onNextPoint;
    /**
     * Owning state used by the static bodies for toasts and navigation.
     */
    final StateGroupTeamManage stateGroupTeamManage;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateGroupTeamManage.java", StateGroupTeamManage$2.class);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateGroupTeamManage$2", "", "", "", "void"), 257);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateGroupTeamManage$2", "java.lang.Throwable", "e", "", "void"), 261);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateGroupTeamManage$2", "com.galvevio.master.service.net.bean.AddTeamResultBean", "resultBean", "", "void"), 267);
    }

    StateGroupTeamManage$2(StateGroupTeamManage manage) {
        this.stateGroupTeamManage = manage;
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onCompletedPoint, this, this);
            Object[] args = new Object[]{this, thisJoinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateGroupTeamManage$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCompletedBody(StateGroupTeamManage$2 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onErrorPoint, this, this, e);
            // Slot order (subscriber, throwable, join point) must match what the error closure
            // reads.
            Object[] args = new Object[]{this, e, thisJoinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateGroupTeamManage$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets a checked Throwable raised through the advice leave this override unchanged.
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(StateGroupTeamManage$2 subscriber, Throwable e, JoinPoint joinPoint) {
        // Runs the SszSubscriber error handling through superOnError, since a static body has no
        // super, then shows the failure toast.
        subscriber.superOnError(e);
        subscriber.stateGroupTeamManage.showToast("新建分组失败");
    }

    @Override
    public void onNext(AddTeamResultBean resultBean) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onNextPoint, this, this, resultBean);
            Object[] args = new Object[]{this, resultBean, thisJoinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateGroupTeamManage$2$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextBody(StateGroupTeamManage$2 subscriber, AddTeamResultBean resultBean, JoinPoint joinPoint) {
        // For a null reply nothing is shown; a reply with isOk false shows the server's own text
        // from getMsg instead of a fixed message.
        if (resultBean == null || !resultBean.isOk()) {
            if (resultBean != null) {
                subscriber.stateGroupTeamManage.showToast(resultBean.getMsg());
                return;
            }
            return;
        }
        subscriber.stateGroupTeamManage.showToast("新建分组成功");
        // With data, the state returns to the team list carrying the new team's id; without data,
        // goBack(false) pops the state with no cargo.
        if (resultBean.getData() != null) {
            subscriber.stateGroupTeamManage.returnToTeamList(resultBean.getData().getTeamId());
        } else {
            subscriber.stateGroupTeamManage.goBack(false);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
