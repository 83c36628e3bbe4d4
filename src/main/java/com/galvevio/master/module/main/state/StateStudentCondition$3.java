package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.common.SszSubscriber;
import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Subscriber of the class's students and ranking from the network: the spinner stops (596) and the
 * data goes to the screen (4903) and keeps the teacher's students for team management (5706).
 */
class StateStudentCondition$3 extends SszSubscriber<StateStudentCondition.StudentConditionData> {
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onNextPart = null;
    final StateStudentCondition condition;
    final String groupId;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateStudentCondition.java", StateStudentCondition$3.class);
        onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateStudentCondition$3", "java.lang.Throwable", "e", "", "void"), 0);
        onNextPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateStudentCondition$3", "com.galvevio.master.module.main.state.StateStudentCondition$StudentConditionData", "data", "", "void"), 0);
    }

    StateStudentCondition$3(StateStudentCondition condition, String groupId) {
        this.condition = condition;
        this.groupId = groupId;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorPart, this, this, e);
            Object[] state = {this, e, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateStudentCondition$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onErrorBody(StateStudentCondition$3 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.superOnError(e);
        if (subscriber.condition.proxy != null) {
            subscriber.condition.proxy.receiveCommand(596, null, null);
        }
        subscriber.condition.showToast("获取班级学情失败，请检查网络后重试！");
    }

    @Override
    public void onNext(StateStudentCondition.StudentConditionData data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextPart, this, this, data);
            Object[] state = {this, data, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateStudentCondition$3$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onNextBody(StateStudentCondition$3 subscriber, StateStudentCondition.StudentConditionData data, JoinPoint joinPoint) {
        if (subscriber.condition.proxy == null) {
            return;
        }
        subscriber.condition.proxy.receiveCommand(596, null, null);
        if (data != null) {
            subscriber.condition.teacherStudents = data.group == null ? null : data.group.getTeacherStudents();
            Cargo cargo = Cargo.obtain();
            cargo.put(30, subscriber.groupId);
            cargo.put(288, data);
            cargo.put(277, subscriber.condition.position);
            subscriber.condition.proxy.receiveCommand(4903, cargo, null);
            cargo.release();
        }
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
