/*
 * Receives the response for a further page of exercise history and routes each callback through
 * the SafeAspectJ aspect before the real work runs. Each of onNext, onError and onCompleted builds
 * a join point from a static part set up once, packs the subscriber, its argument and the join
 * point into an array in a fixed order, and hands a matching closure to the aspect. The closure's
 * run then calls the static handler. Data goes back to the owning condition, which passes it on as
 * command 495; a failure shows a message to the user.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.testbook.GetExerciseHistoryBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateTestBookCorrectRecordCondition$2 extends SszSubscriber<GetExerciseHistoryBean> {

    /**
     * The owning state is fixed at construction, and the static handlers reach it through their
     * subscriber argument.
     */
    final StateTestBookCorrectRecordCondition condition;

    static {
        // The static parts are filled at class initialization, so every callback finds them set
        // before it builds its join point.
        initJoinPoints();
    }

    @Override
    public void onCompleted(){
        try {
            JoinPoint joinPoint = Factory.makeJP(completedPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closure = new Object[]{this, joinPoint};
            aspect.aroundJoinPoint(new StateTestBookCorrectRecordCondition$2$AjcClosure1(closure).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateTestBookCorrectRecordCondition.java", StateTestBookCorrectRecordCondition$2.class);

        completedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateTestBookCorrectRecordCondition$2", "", "", "", "void"), 130);
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateTestBookCorrectRecordCondition$2", "java.lang.Throwable", "e", "", "void"), 134);
        nextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateTestBookCorrectRecordCondition$2", "com.galvevio.master.service.net.bean.testbook.GetExerciseHistoryBean", "getExerciseHistoryBean", "", "void"), 141);
    }

    StateTestBookCorrectRecordCondition$2(StateTestBookCorrectRecordCondition condition) {
        super();
        this.condition = condition;
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Order matters: the closure casts index 0 to this subscriber, index 1 to the
            // throwable and index 2 to the join point.
            Object[] closure = new Object[]{this, e, joinPoint};
            aspect.aroundJoinPoint(new StateTestBookCorrectRecordCondition$2$AjcClosure3(closure).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect or handler throws, checked or not, passes on unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(GetExerciseHistoryBean bean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(StateTestBookCorrectRecordCondition$2.nextPoint, this, this, bean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closure = new Object[]{this, bean, joinPoint};
            aspect.aroundJoinPoint(new StateTestBookCorrectRecordCondition$2$AjcClosure5(closure).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleCompleted(StateTestBookCorrectRecordCondition$2 subscriber, JoinPoint joinPoint) {

    }

    private void callSuperOnError(Throwable e) {
        super.onError(e);
    }

    /**
     * The base subscriber handles the error first; then the user is told that loading more history
     * failed, and the trace is printed.
     */
    static final void handleError(StateTestBookCorrectRecordCondition$2 subscriber, Throwable e, JoinPoint joinPoint) {
        subscriber.callSuperOnError(e);
        subscriber.condition.showMessage("获取更多小测本历史记录失败，请检查网络后重试！");
        e.printStackTrace();
    }

    /**
     * The response's data is sent to the condition, which puts it under key 137 and sends command
     * 495.
     */
    static final void handleNext(StateTestBookCorrectRecordCondition$2 subscriber, GetExerciseHistoryBean bean, JoinPoint joinPoint) {
        StateTestBookCorrectRecordCondition.callNotifyMoreHistoryLoaded(subscriber.condition, bean.getData());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart completedPoint;
    private static JoinPoint.StaticPart errorPoint;
    private static JoinPoint.StaticPart nextPoint;
}
