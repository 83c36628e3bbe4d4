/*
 * Handles a click for the right action view group. onClick builds a JoinPoint and hands the real
 * work to SafeAspectJ's around advice through MarkClickClosure. That closure calls onClickBody,
 * which either opens the content view's confirm dialog or shows a toast. Analytics tracking
 * follows only when the advice returns normally.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MarkClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final SolutionProcessMarkScreen.ContentView.RightActionViewGroup group;

    static {
        initStaticPart();
    }

    MarkClickListener(SolutionProcessMarkScreen.ContentView.RightActionViewGroup group) {
        this.group = group;
    }

    /**
     * Builds the single StaticPart shared by every click. It describes execution of a public void
     * onClick(View view) on the group's inner listener class named in the signature string.
     */
    private static void initStaticPart() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("SolutionProcessMarkScreen.java",
                MarkClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen$ContentView$RightActionViewGroup$2",
                "android.view.View", "view", "", "void"), 1113);
    }

    // The click body runs through the SafeAspectJ around-advice via MarkClickClosure.
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The join point must exist before the closure is linked. Tracking is reached only if
        // aroundJoinPoint returns; any Throwable skips it and is rethrown as is.
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] os = {this, v, point};
            aspect.aroundJoinPoint(new MarkClickClosure(os)
                    .linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(MarkClickListener listener, View view, JoinPoint point) {
        AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean bean = listener.group.contentView.screen.getCurrentUploadAnswersBean();
        // Marking needs a full score. With a question score of 10 and an answer score of 10 the
        // dialog opens, while an answer of 8, a null answer score or no current question gives the
        // toast.
        if (bean.getAnswer_score() != null
                && listener.group.contentView.screen.currentQuestion != null
                && listener.group.contentView.screen.currentQuestion.getQuestion_score() == bean.getAnswer_score().intValue()) {
            listener.group.contentView.markConfirmDialog.show();
        } else {
            listener.group.contentView.onToast("要先批改满分才能标记优秀哟～");
        }
    }

    /**
     * Throws the caught Throwable unchanged, checked or not, without wrapping it. It never
     * returns; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
