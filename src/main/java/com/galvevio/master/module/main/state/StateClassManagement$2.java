/*
 * Subscriber for the group-condition request started by updateGroupConditionBody, holding the
 * group and keypoint ids the request was made for. Each callback creates a join point and runs its
 * static body through SafeAspectJ's around advice using the matching closure. An ok result is
 * saved in StorageService, and a failed one produces a text message. Either way, the cached
 * condition is then shown. An error passes through the base subscriber, redisplays the cache and
 * hands the throwable to the owner's network-error handling.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassManagement$2 extends SszSubscriber<GetGroupConditionResultBean> {

    private static JoinPoint.StaticPart onErrorPoint = null;
    private static JoinPoint.StaticPart onNextPoint = null;
    static {
        Factory factory = new Factory("StateClassManagement.java", StateClassManagement$2.class);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassManagement$2", "java.lang.Throwable", "e", "", "void"), 314);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassManagement$2", "com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean", "groupConditionResultBean", "", "void"), 321);
    }

    final StateClassManagement outer;
    /**
     * Captured per request, so a reply is stored under the ids it was requested for even if the
     * owner's fields have changed since.
     */
    final String groupId;
    final String keypointId;

    StateClassManagement$2(final StateClassManagement stateClassManagement, final String groupId, final String keypointId) {
        this.outer = stateClassManagement;
        this.groupId = groupId;
        this.keypointId = keypointId;
    }

    public void onError(Throwable throwable) {
        JoinPoint joinPoint = Factory.makeJP(onErrorPoint, this, this, throwable);
        // Order this, throwable, join point is what OnErrorClosure reads as slots 0, 1 and 2.
        Object[] args = { this, throwable, joinPoint };
        try {
            StateClassManagement$2$OnErrorClosure linkClosureAndJoinPoint = new StateClassManagement$2$OnErrorClosure(args);
            SafeAspectJ.aspectOf().aroundJoinPoint(linkClosureAndJoinPoint.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable caught) {
            // Rethrows anything from the advice or body unchanged.
            throw sneakyThrow(caught);
        }
    }

    /**
     * Static bodies cannot call super, so the base SszSubscriber error handling is reached first
     * through superOnError.
     */
    static final void onErrorBody(StateClassManagement$2 subscriber, Throwable throwable, JoinPoint joinPoint) {
        subscriber.superOnError(throwable);
        // Shows whatever condition is already cached for these ids.
        subscriber.outer.updateGroupConditionDisplay(subscriber.groupId, subscriber.keypointId);
        subscriber.outer.handleNetworkError(throwable, true);
    }

    public void onNext(final GetGroupConditionResultBean groupConditionResultBean) {
        JoinPoint joinPoint = Factory.makeJP(onNextPoint, this, this, groupConditionResultBean);
        Object[] args = { this, groupConditionResultBean, joinPoint };
        try {
            StateClassManagement$2$OnNextClosure linkClosureAndJoinPoint = new StateClassManagement$2$OnNextClosure(args);
            SafeAspectJ.aspectOf().aroundJoinPoint(linkClosureAndJoinPoint.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onNextBody(final StateClassManagement$2 subscriber, final GetGroupConditionResultBean groupConditionResultBean, JoinPoint joinPoint) throws Throwable {
        // The bean is used without a null check, so it must be non-null; on failure getText
        // receives the server message with a fixed fallback text.
        if (groupConditionResultBean.isOk())
            StorageService.getsInstance().saveGroupCondition(subscriber.groupId, subscriber.keypointId, groupConditionResultBean.getData());
        else
            subscriber.outer.sendTextCommand(TextUtil.getText(groupConditionResultBean.getMsg(), "获取班级情况失败！"));
        // Runs after either branch, so after a failed result the view shows the previously cached
        // condition.
        subscriber.outer.updateGroupConditionDisplay(subscriber.groupId, subscriber.keypointId);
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
