/*
 * Subscribes to an answer-process response. On success it sets the redo flag on the data, filters
 * the questions if enabled and opens them in the outer state; on failure it shows an error
 * message. Each callback builds a join point from static parts set once in the static initializer.
 * It wraps itself and its arguments in the matching closure and hands that to SafeAspectJ's
 * aroundJoinPoint, whose closure runs the static body method. Loading is shown in onStart and
 * hidden in onCompleted and onError.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;
import com.galvevio.master.service.net.bean.AnswerCorrectBean.DataBean;
import com.galvevio.master.service.net.bean.AnswerCorrectBean.DataBean.QuestionsBean;

import hugo.weaving.internal.SafeAspectJ;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSolutionProcessMark$7 extends SszSubscriber<AnswerCorrectBean> {
    private static JoinPoint.StaticPart onStartJoinPoint = null;
    private static JoinPoint.StaticPart onCompletedJoinPoint = null;
    private static JoinPoint.StaticPart onErrorJoinPoint = null;
    private static JoinPoint.StaticPart onNextJoinPoint = null;
    final long paperId;
    /**
     * Copied onto the response data through setGetRedoFirst before its question list is read.
     */
    final boolean redoFirst;
    final String solutionKey;
    final StateSolutionProcessMark stateSolutionProcessMark;

    static {
        initJoinPoints();
    }

    StateSolutionProcessMark$7(StateSolutionProcessMark stateSolutionProcessMark, boolean redoFirst, long paperId, String solutionKey) {
        this.stateSolutionProcessMark = stateSolutionProcessMark;
        this.redoFirst = redoFirst;
        this.paperId = paperId;
        this.solutionKey = solutionKey;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSolutionProcessMark.java", StateSolutionProcessMark$7.class);
        onStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", "com.galvevio.master.module.main.state.StateSolutionProcessMark$7", "", "", "", "void"), 597);
        onCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCompleted", "com.galvevio.master.module.main.state.StateSolutionProcessMark$7", "", "", "", "void"), 603);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.galvevio.master.module.main.state.StateSolutionProcessMark$7", "java.lang.Throwable", "e", "", "void"), 608);
        onNextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNext", "com.galvevio.master.module.main.state.StateSolutionProcessMark$7", "com.galvevio.master.service.net.bean.AnswerCorrectBean", "resultBean", "", "void"), 614);
    }

    @Override
    public void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onStartJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StateSolutionProcessMark$7$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw here only ends the method for the compiler, while
            // the original throwable, checked or not, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCompletedJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StateSolutionProcessMark$7$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StateSolutionProcessMark$7$AjcClosure5(new Object[]{this, e, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onNext(AnswerCorrectBean resultBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onNextJoinPoint, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The closure receives the response exactly as delivered. Anything its body throws,
            // including a NullPointerException from a null bean, comes back through rethrow.
            aspect.aroundJoinPoint(new StateSolutionProcessMark$7$AjcClosure7(new Object[]{this, resultBean, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onStartBody(StateSolutionProcessMark$7 subscriber, JoinPoint joinPoint) {
        // The superclass onStart runs first, through superOnStart since a static method has no
        // super access, and then loading is shown.
        subscriber.superOnStart();
        subscriber.stateSolutionProcessMark.showLoading("加载数据...");
    }

    static final void onCompletedBody(StateSolutionProcessMark$7 subscriber, JoinPoint joinPoint) {
        subscriber.stateSolutionProcessMark.hideLoading();
    }

    static final void onErrorBody(StateSolutionProcessMark$7 subscriber, Throwable e, JoinPoint joinPoint) {
        // Superclass error handling runs before loading is hidden. onCompleted does not follow an
        // error, so this is where the indicator closes on failure.
        subscriber.superOnError(e);
        subscriber.stateSolutionProcessMark.hideLoading();
    }

    static final void onNextBody(StateSolutionProcessMark$7 subscriber, AnswerCorrectBean resultBean, JoinPoint joinPoint) throws Throwable {
        // Three outcomes. A failed response shows an error. An ok response with null data does
        // nothing further. An ok response with data opens its questions.
        if (resultBean.isOk()) {
            DataBean answerProcess = resultBean.getData();
            if (answerProcess != null) {
                answerProcess.setGetRedoFirst(subscriber.redoFirst);
                List<QuestionsBean> questionsList = answerProcess.getAllAvailableQuestions();
                // Filtering runs only when the outer state's filterEnabled is set. Otherwise the
                // list goes to openQuestions as returned, even if null or empty.
                if (subscriber.stateSolutionProcessMark.filterEnabled) {
                    questionsList = StateSolutionProcessMark.filterQuestions(subscriber.stateSolutionProcessMark, questionsList);
                }
                StateSolutionProcessMark.openQuestions(subscriber.stateSolutionProcessMark, questionsList, subscriber.paperId, subscriber.solutionKey);
                return;
            }
            // With null data, nothing is opened or reported here, and the loading indicator stays
            // up until another callback hides it.
            return;
        }
        // The server message and a fixed fallback text go to TextUtil.getText, and its result is
        // shown through the outer state's error display.
        subscriber.stateSolutionProcessMark.showErrorMessage(TextUtil.getText(resultBean.getMsg(), "获取解答过程数据失败"));
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridges giving the static body methods access to SszSubscriber's onStart and onError.
     */
    private void superOnStart() {
        super.onStart();
    }

    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
