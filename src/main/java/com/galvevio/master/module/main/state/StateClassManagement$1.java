/*
 * Observes the reply to a request that changes a group's mastery type and reacts for the owning
 * StateClassManagement. Each public callback builds an AspectJ join point, packs itself, its
 * argument and that join point into an array, and has SafeAspectJ's around advice run a closure
 * that calls the matching static body with those values. On an ok result the body refreshes the
 * group's condition, students and ranking summary; on an error or a failed result it sends a fixed
 * text message through the owner.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.Observer;

class StateClassManagement$1 implements Observer<ResultBean> {
    
    /**
     * Static join-point descriptions, one per callback, filled once by the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart onCompletedPoint = null;
    private static JoinPoint.StaticPart onErrorPoint = null;
    private static JoinPoint.StaticPart onNextPoint = null;
    static {
        Factory factory = new Factory("StateClassManagement.java", StateClassManagement$1.class);
        onCompletedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateClassManagement$1", "", "", "", "void"), 250);
        onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateClassManagement$1", "java.lang.Throwable", "e", "", "void"), 254);
        onNextPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateClassManagement$1", "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 259);
    }

    /**
     * Owning state; the bodies read its proxy, groupId and keypointId when a callback arrives, not
     * when the observer is built.
     */
    final StateClassManagement outer;
    
    StateClassManagement$1(StateClassManagement stateClassManagement) {
        outer = stateClassManagement;
    }
    
    public void onCompleted() {
        JoinPoint joinPoint = Factory.makeJP(onCompletedPoint, this, this);
        // Element order is the contract with OnCompletedClosure, which reads index 0 as the
        // observer and index 1 as the join point.
        Object[] args = { this, joinPoint };
        try {
            StateClassManagement$1$OnCompletedClosure closure = new StateClassManagement$1$OnCompletedClosure(args);
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable throwable) {
            // Rethrows whatever the advice or the body threw, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }
    
    public void onError(Throwable throwable) {
        JoinPoint joinPoint = Factory.makeJP(onErrorPoint, this, this, throwable);
        Object[] args = { this, throwable, joinPoint };
        try {
            StateClassManagement$1$OnErrorClosure closure = new StateClassManagement$1$OnErrorClosure(args);
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable caught) {
            throw sneakyThrow(caught);
        }
    }
    
    /**
     * Every error from the request ends in the same message; the throwable itself is not
     * inspected.
     */
    static final void onErrorBody(StateClassManagement$1 observer, Throwable throwable, JoinPoint joinPoint) {
        observer.outer.sendTextCommand("修改学期失败");
    }
    
    public void onNext(ResultBean resultBean) {
        JoinPoint joinPoint = Factory.makeJP(onNextPoint, this, this, resultBean);
        Object[] args = { this, resultBean, joinPoint };
        try {
            StateClassManagement$1$OnNextClosure closure = new StateClassManagement$1$OnNextClosure(args);
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            return;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    static final void onNextBody(StateClassManagement$1 observer, ResultBean resultBean, JoinPoint joinPoint) {
        // A null bean and a bean that is not ok both skip this block and reach the failure message
        // below.
        if ((resultBean != null) && (resultBean.isOk())) {
            // With no proxy nothing is reloaded and no message is sent, because the method returns
            // right after this block.
            if (observer.outer.proxy != null) {
                // Goes through the static helper because updateGroupCondition is private in the
                // owner.
                StateClassManagement.callUpdateGroupCondition(observer.outer, observer.outer.groupId, observer.outer.keypointId);
                observer.outer.loadGroupStudents(observer.outer.groupId);
                observer.outer.loadRankingSummary(observer.outer.groupId);
            }
            return;
        }
        observer.outer.sendTextCommand("修改学期失败");
    }

    /**
     * Completion does nothing; it is still routed through the advice like the other callbacks.
     */
    static final void onCompletedBody(StateClassManagement$1 observer, JoinPoint joinPoint) {
    }
    
    /**
     * The unchecked cast to T lets any Throwable, including a checked one, leave without a throws
     * clause; the RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
            throws T {
        throw (T) throwable;
    }
}
