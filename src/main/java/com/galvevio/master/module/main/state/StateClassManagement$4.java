/*
 * Subscriber for the ranking-summary request started by loadRankingSummary, bound to the group id
 * it was requested for. Each callback builds a join point and a closure and lets SafeAspectJ's
 * around advice run the matching static body. An ok result is saved under the group in
 * StorageService, and a failed one sends the server message or a fixed fallback text. Afterwards,
 * and also after an error, showRankingSummary pushes the cached summary. Errors first reach the
 * base subscriber and finally the owner's network-error handling.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassManagement$4 extends SszSubscriber<GetGroupRankingSummaryResultBean> {

    private static JoinPoint.StaticPart onErrorPoint = null;
    private static JoinPoint.StaticPart onNextPoint = null;
    static {
        Factory factory = new Factory("StateClassManagement.java", StateClassManagement$4.class);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassManagement$4", "java.lang.Throwable", "e", "", "void"), 387);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassManagement$4", "com.galvevio.master.service.net.bean.GetGroupRankingSummaryResultBean", "groupRankingSummaryResultBean", "", "void"), 394);
    }

    final StateClassManagement outer;
    /**
     * Bound at construction, so the reply is saved and shown for the requested group regardless of
     * later changes to the owner.
     */
    final String groupId;

    StateClassManagement$4(final StateClassManagement stateClassManagement, final String groupId) {
        this.outer = stateClassManagement;
        this.groupId = groupId;
    }

    public void onError(Throwable throwable) {
        JoinPoint joinPoint = Factory.makeJP(onErrorPoint, this, this, throwable);
        // Order this, throwable, join point is what the closure reads as slots 0, 1 and 2.
        Object[] args = { this, throwable, joinPoint };
        try {
            StateClassManagement$4$OnErrorClosure linkClosureAndJoinPoint = new StateClassManagement$4$OnErrorClosure(args);
            SafeAspectJ.aspectOf().aroundJoinPoint(linkClosureAndJoinPoint.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable caught) {
            throw sneakyThrow(caught);
        }
    }

    /**
     * The base SszSubscriber.onError runs first through superOnError, since a static method cannot
     * call super.
     */
    static final void onErrorBody(StateClassManagement$4 subscriber, Throwable throwable, JoinPoint joinPoint) {
        subscriber.superOnError(throwable);
        // Redisplays whatever summary is already cached for the group.
        subscriber.outer.showRankingSummary(subscriber.groupId);
        subscriber.outer.handleNetworkError(throwable, true);
    }

    public void onNext(final GetGroupRankingSummaryResultBean groupRankingSummaryResultBean) {
        JoinPoint joinPoint = Factory.makeJP(onNextPoint, this, this, groupRankingSummaryResultBean);
        Object[] args = { this, groupRankingSummaryResultBean, joinPoint };
        try {
            StateClassManagement$4$OnNextClosure linkClosureAndJoinPoint = new StateClassManagement$4$OnNextClosure(args);
            SafeAspectJ.aspectOf().aroundJoinPoint(linkClosureAndJoinPoint.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The bean is dereferenced directly and must be non-null; on failure getText receives the
     * server message with a fixed fallback text.
     */
    static final void onNextBody(StateClassManagement$4 subscriber, GetGroupRankingSummaryResultBean groupRankingSummaryResultBean, JoinPoint joinPoint) throws Throwable {
        if (groupRankingSummaryResultBean.isOk())
            StorageService.getsInstance().saveGroupRankingSummary(subscriber.groupId, groupRankingSummaryResultBean.getData());
        else
            subscriber.outer.sendTextCommand(TextUtil.getText(groupRankingSummaryResultBean.getMsg(), "获取排行榜失败！"));
        // Runs on both branches, so a failed result leaves the previously cached summary on
        // screen.
        subscriber.outer.showRankingSummary(subscriber.groupId);
    }

    /**
     * Rethrows any Throwable without declaring it, through the unchecked cast to T.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
            throws T {
        throw (T) throwable;
    }

    /**
     * Bridge that exposes the inherited onError to the static error body.
     */
    private void superOnError(Throwable throwable) {
        super.onError(throwable);
    }
}
