package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.functions.Action1;

/**
 * Receives the class's students and ranking read from the cache, before the network answers: the
 * data goes to the screen (4903) with the group id and the date type the state was opened with.
 * Nothing is sent when the cache holds no complete data (null).
 */
class StateStudentCondition$1 implements Action1<StateStudentCondition.StudentConditionData> {
    private static JoinPoint.StaticPart callPart = null;
    final StateStudentCondition condition;
    final String groupId;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("StateStudentCondition.java", StateStudentCondition$1.class);
        callPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "call", "com.galvevio.master.module.main.state.StateStudentCondition$1", "com.galvevio.master.module.main.state.StateStudentCondition$StudentConditionData", "data", "", "void"), 0);
    }

    StateStudentCondition$1(StateStudentCondition condition, String groupId) {
        this.condition = condition;
        this.groupId = groupId;
    }

    @Override
    public void call(StateStudentCondition.StudentConditionData data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(callPart, this, this, data);
            Object[] state = {this, data, joinPoint};
            SafeAspectJ.aspectOf().aroundJoinPoint(new StateStudentCondition$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void callBody(StateStudentCondition$1 action, StateStudentCondition.StudentConditionData data, JoinPoint joinPoint) {
        if (data == null || action.condition.proxy == null) {
            return;
        }
        Cargo cargo = Cargo.obtain();
        cargo.put(30, action.groupId);
        cargo.put(288, data);
        cargo.put(277, action.condition.position);
        action.condition.proxy.receiveCommand(4903, cargo, null);
        cargo.release();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
