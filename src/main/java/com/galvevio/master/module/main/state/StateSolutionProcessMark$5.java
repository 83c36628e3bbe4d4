/*
 * Subscribes to a question list, shows a loading indicator while it runs and opens the received
 * questions in the outer state. Each of the four callbacks builds a join point from a static part
 * set once in the static initializer. It then wraps itself and its arguments in the matching
 * closure and hands that to SafeAspectJ's aroundJoinPoint. The closure's run calls the matching
 * static body method. onStart shows loading. onNext hides it and calls openQuestions. onCompleted
 * and onError hide it too, so hideLoading can run twice for one successful stream.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.AnswerCorrectBean.DataBean.QuestionsBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$5 extends SszSubscriber<List<QuestionsBean>> {
    private static JoinPoint.StaticPart onStartJoinPoint = null;
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    /**
     * Captured at construction and forwarded unchanged, together with solutionKey, to
     * openQuestions for each list received.
     */
    final long paperId;
    final String solutionKey;
    final StateSolutionProcessMark stateSolutionProcessMark;

    static {
        // Runs before any instance exists, so the four static parts are set by the time a callback
        // builds a join point from them.
        initJoinPoints();
    }

    StateSolutionProcessMark$5(StateSolutionProcessMark stateSolutionProcessMark, long paperId, String solutionKey) {
        this.stateSolutionProcessMark = stateSolutionProcessMark;
        this.paperId = paperId;
        this.solutionKey = solutionKey;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$5.class);
        onStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.module.main.state.StateSolutionProcessMark$5", "", "", "", "void"), 559);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSolutionProcessMark$5", "", "", "", "void"), 565);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessMark$5", "java.lang.Throwable", "e", "", "void"), 570);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessMark$5", "java.util.List", "questionsList", "", "void"), 576);
    }

    @Override
    public void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Closures are paired by callback: AjcClosure1 with onStart, 3 with onCompleted, 5
            // with onError and 7 with onNext. Each casts the array by position, so element order
            // must stay in step.
            aspect.aroundJoinPoint(new StateSolutionProcessMark$5$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; writing throw here only ends the method for the compiler,
            // while the original throwable, checked or not, propagates as is.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StateSolutionProcessMark$5$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StateSolutionProcessMark$5$AjcClosure5(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(List<QuestionsBean> list) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, list);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StateSolutionProcessMark$5$AjcClosure7(new Object[]{this, list, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onStartBody(StateSolutionProcessMark$5 subscriber, JoinPoint joinPoint) {
        // The superclass onStart runs first, reached through superOnStart because a static method
        // has no super access.
        subscriber.superOnStart();
        subscriber.stateSolutionProcessMark.showLoading("加载数据...");
    }

    static final void onCompletedBody(StateSolutionProcessMark$5 subscriber, JoinPoint joinPoint) {
        subscriber.stateSolutionProcessMark.hideLoading();
    }

    static final void onErrorBody(StateSolutionProcessMark$5 subscriber, Throwable e, JoinPoint joinPoint) {
        // Superclass error handling runs before loading is hidden. In Rx, onCompleted does not
        // follow an error, so this is where the indicator closes on failure.
        subscriber.superOnError(e);
        subscriber.stateSolutionProcessMark.hideLoading();
    }

    static final void onNextBody(StateSolutionProcessMark$5 subscriber, List questionsList, JoinPoint joinPoint) {
        // Loading is hidden before the questions are opened, and the list is passed on as
        // received, with no null or empty check here.
        subscriber.stateSolutionProcessMark.hideLoading();
        StateSolutionProcessMark.openQuestions(subscriber.stateSolutionProcessMark, questionsList, subscriber.paperId, subscriber.solutionKey);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge giving the static body methods access to SszSubscriber's onStart.
     */
    private void superOnStart() {
        super.onStart();
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
