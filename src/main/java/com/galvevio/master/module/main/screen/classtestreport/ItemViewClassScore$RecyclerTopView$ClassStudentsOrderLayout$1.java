/*
 * Click listener that opens the exam score detail screen and passes it the student rank list of
 * the current report. onClick does not do the work itself. It builds a join point from the static
 * part prepared when the class loads, then packs itself, the view and that join point into a
 * closure. It hands the closure to the SafeAspectJ aspect, which reaches onClickImpl through the
 * closure's run. Once the aspect returns, the click is reported to the Sensors tracking helper,
 * and a throwable from any step is rethrown unchanged.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.module.main.screen.classtestreport.score_detail.TeacherExamScoreDetailActivity;
import com.galvevio.master.service.net.bean.arrange.PaperGroupStudentScoreRankBean;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1 implements View.OnClickListener {

    /**
     * Set once by the static initializer before any instance exists, and shared by every join
     * point built in onClick.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout layout;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ItemViewClassScore.java", ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1.class);
        // The signature describes onClick with a single View parameter, the method the join point
        // stands for.
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1", "android.view.View", "v", "", "void"), 1030);
    }

    ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1(ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout classStudentsOrderLayout) {
        this.layout = classStudentsOrderLayout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1$AjcClosure1 closure = new ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1$AjcClosure1(new Object[]{this, v, joinPoint});
            // onClickImpl is reached only through the closure passed here, never called directly
            // from onClick.
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            // If the aspect throws, trackViewOnClick below is skipped and the throwable leaves
            // onClick as it was thrown.
            throw rethrow(throwable);
        }
    }

    static final void onClickImpl(ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$1 listener, View v, JoinPoint joinPoint) {
        // With no report data loaded, the click does nothing at all, not even the event tracking
        // at the end.
        if (listener.layout.topView.scoreView.reportData == null) {
            return;
        }
        PaperGroupStudentScoreRankBean studentScoreRank = listener.layout.topView.scoreView.reportData.getStudentScoreRank();
        // Starts as an empty list so that a report without a score rank bean still sends a
        // rankList extra.
        List rankList = new ArrayList();
        if (studentScoreRank != null) {
            rankList = studentScoreRank.getRankList();
        }
        Intent intent = new Intent(listener.layout.topView.getContext(), TeacherExamScoreDetailActivity.class);
        // The extra is put as Serializable, so whatever list the rank bean returns must implement
        // it for the intent to carry it.
        intent.putExtra("rankList", (Serializable) rankList);
        listener.layout.getContext().startActivity(intent);
        SensorsDataAPIManager.onEventOnlineMathReportFunction("\u6210\u7ee9\u8be6\u60c5");
        SensorsDataAPIManager.onlineMath_report_Click("\u6210\u7ee9\u8be6\u60c5");
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
