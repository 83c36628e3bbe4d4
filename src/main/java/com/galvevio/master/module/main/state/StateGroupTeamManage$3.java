/*
 * Receives the outcome of the edit-team request started by StateGroupTeamManage.editTeam. Each
 * public callback builds a join point from a static part set up once in the static initializer. It
 * packs itself, its argument and the join point into an array and passes a closure over the array
 * to the SafeAspectJ around advice, which calls the matching static body. Errors show a fixed
 * toast, rejected replies show the server message, and success goes back one state with a flag set
 * in the cargo.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateGroupTeamManage$3 extends SszSubscriber<ResultBean> {
    private static JoinPoint.StaticPart onCompletedPoint;
    private static JoinPoint.StaticPart onErrorPoint;
    private static JoinPoint.StaticPart onNextPoint;
    /**
     * Owning state; the bodies use its toast and its stateManager.
     */
    final StateGroupTeamManage stateGroupTeamManage;

    private static void initJoinPoints() {
        Factory factory = new Factory("StateGroupTeamManage.java", StateGroupTeamManage$3.class);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateGroupTeamManage$3", "", "", "", "void"), 306);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateGroupTeamManage$3", "java.lang.Throwable", "e", "", "void"), 310);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateGroupTeamManage$3", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 316);
    }

    StateGroupTeamManage$3(StateGroupTeamManage manage) {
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
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateGroupTeamManage$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onCompletedBody(StateGroupTeamManage$3 subscriber, JoinPoint joinPoint) {
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onErrorPoint, this, this, e);
            // Slot order (subscriber, throwable, join point) must match what the error closure
            // reads.
            Object[] args = new Object[]{this, e, thisJoinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateGroupTeamManage$3$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets a checked Throwable raised through the advice leave this override unchanged.
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(StateGroupTeamManage$3 subscriber, Throwable e, JoinPoint joinPoint) {
        // Base SszSubscriber error handling runs first through superOnError, because a static body
        // cannot call super.
        subscriber.superOnError(e);
        subscriber.stateGroupTeamManage.showToast("修改分组信息失败");
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(onNextPoint, this, this, resultBean);
            Object[] args = new Object[]{this, resultBean, thisJoinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateGroupTeamManage$3$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onNextBody(StateGroupTeamManage$3 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        // A null reply shows nothing; a reply whose isOk is false shows the server text from
        // getMsg.
        if (resultBean == null || !resultBean.isOk()) {
            if (resultBean != null) {
                subscriber.stateGroupTeamManage.showToast(resultBean.getMsg());
                return;
            }
            return;
        }
        subscriber.stateGroupTeamManage.showToast("修改分组信息成功");
        // Unlike a new team, an edited team goes back to the previous state rather than to the
        // team list, passing key 287 set to true, the same flag returnToTeamList puts.
        Cargo cargo = Cargo.obtain();
        cargo.put(287, true);
        subscriber.stateGroupTeamManage.stateManager.goBack(cargo, null);
        // Obtain and release pair up around the goBack call; the cargo is not used after this.
        cargo.release();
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
