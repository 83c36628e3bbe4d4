/*
 * Subscriber for one group-ranking request made by StateGroupRanking.loadRanking. It remembers the
 * owning state and the group id, ranking type and ranking state that were asked for. Its onError
 * and onNext methods each wrap their work in a JoinPoint and an AjcClosure, passed to
 * SafeAspectJ.aroundJoinPoint. The static body methods then pass the result, or null on error, to
 * StateGroupRanking.deliverRanking. dispatchRanking is private, so the subscriber reaches it only
 * through that static accessor.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateGroupRanking$1 extends SszSubscriber<GetGroupRankingResultBean> {
    /**
     * Both static parts are set once by initStaticParts from the static initializer and shared by
     * all instances.
     */
    private static JoinPoint.StaticPart errorPoint = null;
    private static JoinPoint.StaticPart nextPoint = null;
    /**
     * Owning state; the body methods call deliverRanking, showMessage and handleNetworkError on
     * it.
     */
    final StateGroupRanking ranking;
    /**
     * These three request values are passed back unchanged with every result, so each delivery
     * names the request it answers.
     */
    final String groupId;
    final int rankingType;
    final int rankingState;

    static {
        initStaticParts();
    }

    StateGroupRanking$1(StateGroupRanking stateGroupRanking, String groupId, int rankingType, int rankingState) {
        ranking = stateGroupRanking;

        this.groupId = groupId;
        this.rankingType = rankingType;
        this.rankingState = rankingState;
    }

    private static void initStaticParts() {

        Factory factory = new Factory("StateGroupRanking.java", StateGroupRanking$1.class);
        // Both join points describe single-argument void methods of this class; only the method
        // name and the parameter type differ.
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.screen.classmanagement.ranking.StateGroupRanking$1", "java.lang.Throwable", "e", "", "void"), 114);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.screen.classmanagement.ranking.StateGroupRanking$1", "com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean", "groupRankingResultBean", "", "void"), 121);
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The join point carries the error as its argument, and the args array repeats the
            // same three objects for AjcClosure1.
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = e;
            args[2] = joinPoint;
            // A failure inside the wrapped body is caught below and rethrown unchanged.
            aspect.aroundJoinPoint(new StateGroupRanking$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onErrorBody(StateGroupRanking$1 subscriber, Throwable e, JoinPoint joinPoint) {
        // The superclass onError runs first, before any ranking-specific handling.
        subscriber.callSuperOnError(e);
        // Null data is delivered, so an active screen still gets a ranking command after a failed
        // request.
        StateGroupRanking.deliverRanking(subscriber.ranking, subscriber.groupId, subscriber.rankingType, subscriber.rankingState, null);
        // The error is also passed to handleNetworkError with true, after the empty result has
        // been delivered.
        subscriber.ranking.handleNetworkError(e, true);
    }

    @Override
    public void onNext(GetGroupRankingResultBean groupRankingResultBean) {
        try {
            // Built per result, with the result bean as the join point's argument.
            JoinPoint joinPoint = Factory.makeJP(nextPoint, this, this, groupRankingResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = groupRankingResultBean;
            args[2] = joinPoint;
            aspect.aroundJoinPoint(new StateGroupRanking$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onNextBody(StateGroupRanking$1 subscriber, GetGroupRankingResultBean groupRankingResultBean, JoinPoint joinPoint) {
        // A result that is not ok gets a message built by TextUtil.getText from the server text
        // and a default failure text.
        if (!groupRankingResultBean.isOk()) {
            subscriber.ranking.showMessage(TextUtil.getText(groupRankingResultBean.getMsg(), "获取排行榜数据失败！"));
        }
        // The data is delivered whether or not isOk held, so a failed result still forwards
        // whatever getData returns.
        StateGroupRanking.deliverRanking(subscriber.ranking, subscriber.groupId, subscriber.rankingType, subscriber.rankingState, groupRankingResultBean.getData());
    }

    /**
     * Unchecked cast to erased T; the caught Throwable is thrown from here as is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lets the static body reach the superclass implementation.
    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }
}
