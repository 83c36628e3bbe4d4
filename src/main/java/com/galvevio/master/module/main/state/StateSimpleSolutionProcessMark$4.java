/*
 * Subscribes to the question list loaded for one submission and drives the solution-process page
 * while it loads. Each of the four callbacks builds a JoinPoint from its static part.
 * SafeAspectJ's around advice then runs the callback through a closure that calls the static
 * handle method. Start shows a loading message, and each item triggers a refresh and then sends
 * the list to the screen. Completion and error also trigger a refresh.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSimpleSolutionProcessMark$4 extends SszSubscriber<List<AnswerCorrectBean.DataBean.QuestionsBean>> {

    /**
     * Static parts set once when the class loads; a fresh JoinPoint is built from them on every
     * callback.
     */
    private static JoinPoint.StaticPart startPart = null;
    private static JoinPoint.StaticPart completedPart = null;
    private static JoinPoint.StaticPart errorPart = null;
    private static JoinPoint.StaticPart nextPart = null;

    final StateSimpleSolutionProcessMark mark;
    /**
     * Submit and question ids captured from the request. The network call itself gets null instead
     * of the submit id, so the ids only reach the screen update through here.
     */
    final String submitId;
    final String questionId;

    static {
        initJoinPoints();
    }

    StateSimpleSolutionProcessMark$4(StateSimpleSolutionProcessMark mark, String submitId, String questionId) {
        this.mark = mark;
        this.submitId = submitId;
        this.questionId = questionId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSimpleSolutionProcessMark.java", StateSimpleSolutionProcessMark$4.class);
        startPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark$4", "", "", "", "void"), 305);
        completedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark$4", "", "", "", "void"), 311);
        errorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark$4", "java.lang.Throwable", "e", "",
                "void"), 316);
        nextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark$4", "java.util.List",
                "questionsList", "", "void"), 322);
    }

    /**
     * Superclass start work runs first. showMessage then drops the message if the owning state is
     * no longer current.
     */
    static final void handleStart(StateSimpleSolutionProcessMark$4 subscriber, JoinPoint point) {
        subscriber.superOnStart();
        subscriber.mark.showMessage("加载数据...");
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(completedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Closure numbers do not follow callback order: onStart uses AjcClosure1, onCompleted
            // AjcClosure3, onError AjcClosure5 and onNext AjcClosure7.
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$4$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(errorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$4$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onStart() {
        try {
            JoinPoint point = Factory.makeJP(startPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, point};
            // Slots: subscriber at 0 and join point at 1.
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The refresh command is sent here and also after each onNext, so one reply leads to at least
     * two refreshes.
     */
    static final void handleCompleted(StateSimpleSolutionProcessMark$4 subscriber, JoinPoint point) {
        subscriber.mark.notifyRefresh();
    }

    @Override
    public void onNext(List<AnswerCorrectBean.DataBean.QuestionsBean> questionsList) {
        try {
            JoinPoint point = Factory.makeJP(nextPart, this, this, questionsList);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, questionsList, point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$4$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The error path still refreshes the page, after the superclass has handled the error.
     */
    static final void handleError(StateSimpleSolutionProcessMark$4 subscriber, Throwable e, JoinPoint point) {
        subscriber.superOnError(e);
        subscriber.mark.notifyRefresh();
    }

    /**
     * questionsList is null when StateSimpleSolutionProcessMark$5 rejects the reply. In that case
     * updateSolutionProcessScreenData sends nothing, and only the refresh goes out.
     */
    static final void handleNext(StateSimpleSolutionProcessMark$4 subscriber, List questionsList, JoinPoint point) {
        subscriber.mark.notifyRefresh();
        // The screen update goes through the package-level bridge because the instance method is
        // private to the state class.
        StateSimpleSolutionProcessMark.callUpdateSolutionProcessScreenData(subscriber.mark, questionsList, subscriber.submitId,
                subscriber.questionId);
    }

    /**
     * Unchecked rethrow of the advice's throwable; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge that handleStart uses to reach SszSubscriber.onStart.
     */
    private void superOnStart() {
        super.onStart();
    }

    /**
     * Bridge that handleError uses to reach SszSubscriber.onError.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
