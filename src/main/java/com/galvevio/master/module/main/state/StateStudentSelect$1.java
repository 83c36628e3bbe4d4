/*
 * Subscriber for one group-students request, bound to a StateStudentSelect, a group id and the
 * student ids chosen so far. onError and onNext each build a join point from a static part and
 * pack their arguments into a closure. They hand that closure to the SafeAspectJ aspect; when run,
 * the closure calls handleError or handleStudents. A good result is cached in storage before the
 * selection goes back to the state. A failed result shows a toast, and a network error is reported
 * instead.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean;
import com.galvevio.master.service.storage.StorageService;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// onError / onNext 经由 SafeAspectJ 切面执行
class StateStudentSelect$1 extends SszSubscriber<GetGroupStudentsResultBean> {
    private static JoinPoint.StaticPart errorJoinPoint = null;
    private static JoinPoint.StaticPart nextJoinPoint = null;
    final StateStudentSelect outer;
    final String groupId;
    final List selectedStudents;

    static {
        // The static parts have to exist before any callback builds a join point from them.
        initJoinPoints();
    }

    StateStudentSelect$1(StateStudentSelect outer, String groupId, List selectedStudents) {
        super();
        this.outer = outer;
        this.groupId = groupId;
        this.selectedStudents = selectedStudents;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateStudentSelect.java", StateStudentSelect$1.class);
        errorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateStudentSelect$1",
                "java.lang.Throwable", "e", "", "void"), 109);
        nextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateStudentSelect$1",
                "com.galvevio.master.service.net.bean.group.GetGroupStudentsResultBean", "groupStudentsResultBean", "",
                "void"), 116);
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The subscriber serves as both this and target, and e is the join point's only
            // argument.
            JoinPoint point = Factory.makeJP(errorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, point};
            aspect.aroundJoinPoint(new StateStudentSelect$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow throws the caught Throwable itself, so exceptions from the advice leave
            // onError unwrapped.
            throw rethrow(thrown);
        }
    }

    static final void handleError(StateStudentSelect$1 subscriber, Throwable e, JoinPoint point) {
        // Runs the base SszSubscriber error handling first, since a static method cannot call
        // super directly.
        subscriber.superOnError(e);
        // Lets the state handle the network error before command 596 signals the failed load to
        // the proxy.
        subscriber.outer.handleNetworkError(e, true);

        // 加载失败
        subscriber.outer.proxy.receiveCommand(596, null, null);
    }

    @Override
    public void onNext(GetGroupStudentsResultBean groupStudentsResultBean) {
        try {
            JoinPoint point = Factory.makeJP(nextJoinPoint, this, this, groupStudentsResultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, groupStudentsResultBean, point};
            // This is the same path as onError, with the result in place of the throwable.
            aspect.aroundJoinPoint(new StateStudentSelect$1$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleStudents(StateStudentSelect$1 subscriber, GetGroupStudentsResultBean groupStudentsResultBean,
            JoinPoint point) throws Throwable {
        // On a failed result nothing is saved, and the toast is built from the result's message
        // and a fixed failure text.
        if (groupStudentsResultBean.isOk()) {
            StorageService.getsInstance().saveGroupStudents(subscriber.groupId
                    , groupStudentsResultBean.getData());
        } else {
            subscriber.outer.showToast(TextUtil.getText(groupStudentsResultBean.getMsg()
                    , "获取班级学生失败！"));
        }

        // The selection is sent on both outcomes. After a failure it carries whatever storage
        // already held for this group.
        subscriber.outer.sendStudentSelection(subscriber.groupId, subscriber.selectedStudents);
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, be thrown without
     * wrapping. The method never returns normally, so callers write throw rethrow(...) only to
     * satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static handleError a way to reach SszSubscriber.onError.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
