/*
 * Subscriber for the student-list request started by loadGroupStudents, bound to the group id it
 * was made for. Each callback wraps its static body in a join point and a closure and lets
 * SafeAspectJ's around advice run it. An ok result is saved for the group in StorageService, and a
 * failed one sends the server message or a fixed fallback. In every case, including an error,
 * showGroupStudents then pushes whatever is cached. Errors also go through the base subscriber and
 * the owner's network-error handling.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateClassManagement$3 extends SszSubscriber<GetGroupStudentsResultBean> {

    private static JoinPoint.StaticPart onErrorPoint = null;
    private static JoinPoint.StaticPart onNextPoint = null;
    static {
        Factory factory = new Factory("StateClassManagement.java", StateClassManagement$3.class);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassManagement$3", "java.lang.Throwable", "e", "", "void"), 351);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassManagement$3", "com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean", "groupStudentsResultBean", "", "void"), 358);
    }

    final StateClassManagement outer;
    /**
     * Fixed at construction, so the reply is saved and shown for the requested group even if the
     * owner has moved to another one.
     */
    final String groupId;

    StateClassManagement$3(final StateClassManagement stateClassManagement, final String groupId) {
        this.outer = stateClassManagement;
        this.groupId = groupId;
    }

    public void onError(Throwable throwable) {
        JoinPoint joinPoint = Factory.makeJP(onErrorPoint, this, this, throwable);
        // Order this, throwable, join point is what the closure reads as slots 0, 1 and 2.
        Object[] args = { this, throwable, joinPoint };
        try {
            StateClassManagement$3$OnErrorClosure linkClosureAndJoinPoint = new StateClassManagement$3$OnErrorClosure(args);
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
    static final void onErrorBody(StateClassManagement$3 subscriber, Throwable throwable, JoinPoint joinPoint) {
        subscriber.superOnError(throwable);
        // Redisplays whatever list is already cached for the group.
        subscriber.outer.showGroupStudents(subscriber.groupId);
        subscriber.outer.handleNetworkError(throwable, true);
    }

    public void onNext(final GetGroupStudentsResultBean groupStudentsResultBean) {
        JoinPoint joinPoint = Factory.makeJP(onNextPoint, this, this, groupStudentsResultBean);
        Object[] args = { this, groupStudentsResultBean, joinPoint };
        try {
            StateClassManagement$3$OnNextClosure linkClosureAndJoinPoint = new StateClassManagement$3$OnNextClosure(args);
            SafeAspectJ.aspectOf().aroundJoinPoint(linkClosureAndJoinPoint.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onNextBody(final StateClassManagement$3 subscriber, final GetGroupStudentsResultBean groupStudentsResultBean, JoinPoint joinPoint) throws Throwable {
        // The bean is dereferenced directly and must be non-null; on failure getText receives the
        // server message with a fixed fallback text.
        if (groupStudentsResultBean.isOk())
            StorageService.getsInstance().saveGroupStudents(subscriber.groupId, groupStudentsResultBean.getData());
        else
            subscriber.outer.sendTextCommand(TextUtil.getText(groupStudentsResultBean.getMsg(), "获取班级学生失败！"));
        // Runs on both branches, so a failed result still shows the previously cached list.
        subscriber.outer.showGroupStudents(subscriber.groupId);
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
