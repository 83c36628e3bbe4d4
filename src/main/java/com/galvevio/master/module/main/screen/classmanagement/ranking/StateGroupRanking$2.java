/*
 * Subscriber for one encourage request sent by StateGroupRanking.encourageRanking2. Each callback
 * builds a JoinPoint and an AjcClosure and hands it to SafeAspectJ.aroundJoinPoint; the static
 * body methods do the real work. A successful result shows the server message and, if the owning
 * state is still active, reloads the ranking for the same type and state. A failed result or an
 * error only shows a message. The rankingType and rankingState fields are read only for that
 * reload.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateGroupRanking$2 extends SszSubscriber<ResultBean> {
    /**
     * The three static parts are filled together by initStaticParts during class initialization
     * and shared across instances.
     */
    private static JoinPoint.StaticPart completedPoint = null;
    private static JoinPoint.StaticPart errorPoint = null;
    private static JoinPoint.StaticPart nextPoint = null;
    final StateGroupRanking ranking;
    /**
     * Kept so a successful encourage can reload the same ranking view; the group id comes from the
     * state instead.
     */
    final int rankingType;
    final int rankingState;

    static {
        initStaticParts();
    }

    StateGroupRanking$2(StateGroupRanking stateGroupRanking, int rankingType, int rankingState) {
        ranking = stateGroupRanking;

        this.rankingType = rankingType;
        this.rankingState = rankingState;
    }

    private static void initStaticParts() {

        Factory factory = new Factory("StateGroupRanking.java", StateGroupRanking$2.class);
        // onCompleted is described with empty parameter type and name strings, because it takes no
        // argument.
        completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.screen.classmanagement.ranking.StateGroupRanking$2", "", "", "", "void"), 156);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.screen.classmanagement.ranking.StateGroupRanking$2", "java.lang.Throwable", "e", "", "void"), 160);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.screen.classmanagement.ranking.StateGroupRanking$2", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 166);
    }

    @Override
    public void onCompleted() {
        try {
            // This join point has no argument, so the args array below has two slots instead of
            // three.
            JoinPoint joinPoint = Factory.makeJP(completedPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[2];
            args[0] = this;
            args[1] = joinPoint;
            aspect.aroundJoinPoint(new StateGroupRanking$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The error becomes the join point's argument and slot 1 of the closure state.
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = e;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateGroupRanking$2$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onErrorBody(StateGroupRanking$2 subscriber, Throwable e, JoinPoint joinPoint) {
        // The superclass handling runs before the fixed failure text is shown, and the ranking is
        // not reloaded on error.
        subscriber.callSuperOnError(e);
        subscriber.ranking.showMessage("鼓励失败，请检查网络后重试！");
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            // One join point per result, carrying the ResultBean as its argument.
            JoinPoint joinPoint = Factory.makeJP(nextPoint, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = resultBean;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateGroupRanking$2$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onNextBody(StateGroupRanking$2 subscriber, ResultBean resultBean, JoinPoint joinPoint) {
        if (resultBean.isOk())
        {
            // On success the server's own message is shown as is.
            subscriber.ranking.showMessage(resultBean.getMsg());
            // Reload the ranking so the encouragement shows up.
            if (subscriber.ranking.isActive()) {
                // The group id comes from the state's groupId field, which forwardEnter set, not
                // from the subscriber.
                StateGroupRanking ranking = subscriber.ranking;
                // This starts a fresh loadRanking request, whose StateGroupRanking$1 subscriber
                // will deliver the updated ranking.
                ranking.loadRanking(ranking.groupId, subscriber.rankingType, subscriber.rankingState);
            }
        }
        else
        {
            // A result that is not ok shows the text TextUtil.getText builds from the server
            // message and a short default failure text.
            subscriber.ranking.showMessage(TextUtil.getText(resultBean.getMsg(), "鼓励失败"));
        }
    }

    /**
     * Completion needs no work; the result has already been handled in onNextBody.
     */
    static final void onCompletedBody(StateGroupRanking$2 subscriber, JoinPoint joinPoint) {}

    /**
     * Erased T makes this cast unchecked, so the caught Throwable is thrown unchanged from inside
     * the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static body reach the superclass implementation.
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
