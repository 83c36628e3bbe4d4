/*
 * Click listener behind markConfirmDialog's other button. For the answer on the current pager
 * page, it sends message 440 to the screen's observer, then closes the dialog. onClick wraps the
 * listener, view and JoinPoint in a closure for the SafeAspectJ around advice, so the body runs
 * only if that advice proceeds. The click is reported to SensorsDataAutoTrackHelper afterward.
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

class SolutionProcessMarkScreen$ContentView$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Gives access to the screen's answers, the pager and the dialog.
     */
    final SolutionProcessMarkScreen.ContentView contentView;

    private static void initPointcut() {
        Factory factory = new Factory("SolutionProcessMarkScreen.java", SolutionProcessMarkScreen$ContentView$2.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.solutionprocess.SolutionProcessMarkScreen$ContentView$2", "android.view.View", "view", "", "void"), 742);
    }

    static {
        initPointcut();
    }

    SolutionProcessMarkScreen$ContentView$2(SolutionProcessMarkScreen.ContentView contentView) {
        this.contentView = contentView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] closureState = new Object[]{this, view, joinPoint};
            aspect.aroundJoinPoint(new SolutionProcessMarkScreen$ContentView$2$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void uploadAnswerAndDismiss(SolutionProcessMarkScreen$ContentView$2 listener, View view, JoinPoint joinPoint) {
        // The pager's current position doubles as the index into the screen's uploadAnswers, so
        // both must stay in the same order; for example, page 2 reads entry 2.
        AnswerCorrectBean.DataBean.QuestionsBean.UploadAnswersBean uploadAnswersBean = listener.contentView.screen.uploadAnswers.get(listener.contentView.pagerRecyclerView.getCurrentPosition());
        Cargo cargo = Cargo.obtain();
        // Keys 202, 22 and 217 carry the student, paper and question ids taken from that same
        // entry.
        cargo.put(202, uploadAnswersBean.getStudent_id());
        cargo.put(22, uploadAnswersBean.getPaper_id());
        cargo.put(217, uploadAnswersBean.getQuestion_id());
        listener.contentView.screen.observer.handleMessage(440, cargo, null);
        cargo.release();
        // The dialog closes only after the message is sent and the cargo released, so a throw from
        // either step leaves it open.
        listener.contentView.markConfirmDialog.dismiss();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
