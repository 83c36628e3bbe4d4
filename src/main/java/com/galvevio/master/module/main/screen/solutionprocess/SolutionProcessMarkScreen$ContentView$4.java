/*
 * Click listener behind shareConfirmDialog's other button. It closes the dialog, and when the
 * screen has both a current question and a current upload answer, it sends message 486 to the
 * screen's observer. The message carries that question's id plus the answer's student id, paper id
 * and redo flag. onClick routes the body through the SafeAspectJ around advice via a closure, then
 * reports the click to SensorsDataAutoTrackHelper.
 */
package com.galvevio.master.module.main.screen.solutionprocess;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.master.service.net.bean.AnswerCorrectBean;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessMarkScreen$ContentView$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Back-reference used to reach the dialog, the screen's current question and its observer.
     */
    final SolutionProcessMarkScreen.ContentView contentView;

    private static void initPointcut() {
        Factory factory = new Factory("SolutionProcessMarkScreen.java", SolutionProcessMarkScreen$ContentView$4.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen$ContentView$4", "android.view.View", "v", "", "void"), 765);
    }

    static {
        initPointcut();
    }

    SolutionProcessMarkScreen$ContentView$4(SolutionProcessMarkScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessMarkScreen$ContentView$4$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void dismissAndUploadRedoAnswer(SolutionProcessMarkScreen$ContentView$4 listener, View view, JoinPoint joinPoint) {
        // The dialog closes first, so it is gone even when no message is sent below.
        listener.contentView.shareConfirmDialog.dismiss();
        // Without a current question, no cargo is obtained and the click only closes the dialog.
        if (listener.contentView.screen.currentQuestion != null) {
            Cargo cargo = Cargo.obtain();
            try {
                AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBeanAt = listener.contentView.screen.getCurrentUploadAnswersBean();
                // A null bean skips the message; the cargo is then obtained but only released.
                if (uploadAnswersBeanAt != null) {
                    // The question id comes from currentQuestion rather than the bean, and the
                    // student id goes under key 53 here, while the markConfirmDialog listener uses
                    // 202.
                    cargo.put(217, listener.contentView.screen.currentQuestion.getQuestion_id());
                    cargo.put(53, uploadAnswersBeanAt.getStudent_id());
                    cargo.put(22, uploadAnswersBeanAt.getPaper_id());
                    // The redo flag travels as an int: true becomes 1 and false becomes 0.
                    cargo.put(268, uploadAnswersBeanAt.isRedoAnswer() ? 1 : 0);
                    listener.contentView.screen.observer.handleMessage(486, cargo, null);
                }
            } finally {
                // Release sits in finally, so it runs whether the bean was null, the message was
                // sent, or handleMessage threw.
                cargo.release();
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
