/*
 * Receives the reply to a teacher's score submission. The constructor captures the owning state
 * together with the score, question id and submit id sent with the request. The callbacks pass
 * through SafeAspectJ's around advice by closures that reach static handle methods. A successful
 * reply shows the awarded score and, if the owning state is still current, forwards the question
 * id, submit id and score to its proxy. A failed reply or an error shows a failure toast instead.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.Cargo;
import com.galvevio.base.util.TextUtil;
import com.galvevio.master.service.common.SszSubscriber;
import com.galvevio.master.service.net.bean.ResultBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StateSimpleSolutionProcessMark$3 extends SszSubscriber<ResultBean> {

    /**
     * Static parts set once by initJoinPoints when the class loads, and read on every callback to
     * build a JoinPoint.
     */
    private static JoinPoint.StaticPart completedPart = null;
    private static JoinPoint.StaticPart errorPart = null;
    private static JoinPoint.StaticPart nextPart = null;

    final StateSimpleSolutionProcessMark mark;
    /**
     * Values from the scoring request, kept so the reply handler can report and forward exactly
     * what was submitted.
     */
    final int score;
    final String questionId;
    final String submitId;

    static {
        initJoinPoints();
    }

    StateSimpleSolutionProcessMark$3(StateSimpleSolutionProcessMark mark, int score, String questionId, String submitId) {
        this.mark = mark;
        this.score = score;
        this.questionId = questionId;
        this.submitId = submitId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StateSimpleSolutionProcessMark.java", StateSimpleSolutionProcessMark$3.class);
        completedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCompleted",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark$3", "", "", "", "void"), 238);
        errorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark$3", "java.lang.Throwable", "e", "",
                "void"), 242);
        nextPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNext",
                "com.galvevio.master.module.main.state.StateSimpleSolutionProcessMark$3",
                "com.galvevio.master.service.net.bean.ResultBean", "resultBean", "", "void"), 248);
    }

    @Override
    public void onCompleted() {
        try {
            JoinPoint point = Factory.makeJP(completedPart, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Slots: subscriber at 0 and join point at 1, as
            // StateSimpleSolutionProcessMark$3$AjcClosure1 reads them.
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice lets through, checked throwables included, without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            JoinPoint point = Factory.makeJP(errorPart, this, this, e);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, e, point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$3$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The superclass handles the error first, then the user sees the retry toast.
     */
    static final void handleError(StateSimpleSolutionProcessMark$3 subscriber, Throwable e, JoinPoint point) {
        subscriber.superOnError(e);
        subscriber.mark.showToast("评分失败，请重试");
    }

    @Override
    public void onNext(ResultBean resultBean) {
        try {
            JoinPoint point = Factory.makeJP(nextPart, this, this, resultBean);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = {this, resultBean, point};
            aspect.aroundJoinPoint(new StateSimpleSolutionProcessMark$3$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleNext(StateSimpleSolutionProcessMark$3 subscriber, ResultBean resultBean, JoinPoint point) {
        // Only a reply whose isOk is true counts as a success; every other reply falls to the
        // failure toast at the end.
        if (resultBean.isOk()) {
            // Example: a score of 8 gives the toast 评分成功，8分.
            subscriber.mark.showToast(String.format("评分成功，%d分", new Object[]{Integer.valueOf(subscriber.score)}));
            // If the user has already left the state, the success toast still shows but nothing is
            // forwarded.
            if (subscriber.mark.isCurrentState()) {
                // The cargo is obtained for this one command and released straight after
                // receiveCommand returns.
                Cargo cargo = Cargo.obtain();
                // Keys 217, 326 and 264 carry the question id, submit id and score.
                // checkOpenQuestion in the state reads the same keys from incoming stimuli.
                cargo.put(217, subscriber.questionId);
                cargo.put(326, subscriber.submitId);
                cargo.put(264, subscriber.score);
                subscriber.mark.proxy.receiveCommand(7803, cargo, null);
                cargo.release();
                return;
            }
            return;
        }
        // The toast text comes from TextUtil.getText, given the server message and the default
        // failure text.
        subscriber.mark.showToast(TextUtil.getText(resultBean.getMsg(), "评分失败，请重试"));
    }

    static final void handleCompleted(StateSimpleSolutionProcessMark$3 subscriber, JoinPoint point) {
    }

    /**
     * Unchecked rethrow, the same as in the state class. It never returns, so callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge that handleError uses to reach SszSubscriber.onError.
     */
    private void superOnError(Throwable e) {
        super.onError(e);
    }
}
