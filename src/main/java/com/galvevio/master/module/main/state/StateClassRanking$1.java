/*
 * Receives the ranking request's outcome for one class and one ranking type. onNext and onError
 * each wrap their argument in a join point and hand a closure to the SafeAspectJ around advice,
 * which calls back into the static body methods. Those bodies save a good result to storage and
 * then redraw the screen from storage in every case, so the display reads the stored ranking
 * rather than the response itself.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassRanking$1 extends SszSubscriber<GetGroupRankingResultBean> {
    private static JoinPoint.StaticPart onErrorJoinPoint;
    private static JoinPoint.StaticPart onNextJoinPoint;
    /**
     * The owning state plus the class id and type captured when the request started; the bodies
     * use these, not the state's later fields.
     */
    final StateClassRanking stateClassRanking;
    final String classId;
    final int rankType;

    static {
        initJoinPointsStateClassRanking$1();
    }

    StateClassRanking$1(final StateClassRanking stateClassRanking, final String classId, final int rankType) {
        this.stateClassRanking = stateClassRanking;
        this.classId = classId;
        this.rankType = rankType;
    }

    private static void initJoinPointsStateClassRanking$1() {
        final Factory factory = new Factory("StateClassRanking.java", StateClassRanking$1.class);
        StateClassRanking$1.onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassRanking$1", "java.lang.Throwable", "e", "", "void"), 137);
        StateClassRanking$1.onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassRanking$1", "com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean", "groupRankingResultBean", "", "void"), 144);
    }

    static final void onErrorBody(final StateClassRanking$1 subscriber, final Throwable t, final JoinPoint joinPoint) {
        // Base error handling runs first, then any stored ranking is shown so the screen keeps
        // content, then the state's network error handling runs.
        subscriber.superOnError(t);
        StateClassRanking.callShowCachedRanking(subscriber.stateClassRanking, subscriber.classId, subscriber.rankType);
        subscriber.stateClassRanking.handleNetworkError(t, true);
    }

    static final void onNextBody(final StateClassRanking$1 subscriber, final GetGroupRankingResultBean groupRankingResultBean, final JoinPoint joinPoint) throws Throwable {
        // A failed result leaves storage untouched and shows the server message, with a fixed
        // fallback text passed to TextUtil.getText.
        if (groupRankingResultBean.isOk()) {
            StorageService.getsInstance().saveGroupRanking(subscriber.classId, subscriber.rankType, groupRankingResultBean.getData());
        } else {
            subscriber.stateClassRanking.showToast(TextUtil.getText(groupRankingResultBean.getMsg(), "\u83b7\u53d6\u6392\u884c\u699c\u6570\u636e\u5931\u8d25\uff01"));
        }
        StateClassRanking.callShowCachedRanking(subscriber.stateClassRanking, subscriber.classId, subscriber.rankType);
    }

    @Override
    public void onError(final Throwable t) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(StateClassRanking$1.onErrorJoinPoint, this, this, t);
            // The array order must match the casts in the closure's run method.
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassRanking$1$AjcClosure1(new Object[]{this, t, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onNext(final GetGroupRankingResultBean groupRankingResultBean) {
        try {
            final JoinPoint joinPoint = Factory.makeJP(StateClassRanking$1.onNextJoinPoint, this, this, groupRankingResultBean);
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateClassRanking$1$AjcClosure3(new Object[]{this, groupRankingResultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static error body access to the superclass onError.
     */
    private void superOnError(Throwable throwable) {
        super.onError(throwable);
    }
}
