/*
 * Handles the no button of deleteConfirmDialog. The click passes through SafeAspectJ to
 * doCancelDelete, which logs an analytics event with its own label and dismisses the dialog
 * without telling the observer.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Attached as the no listener in showDeleteDialog together with the yes listener, so both exist
 * once the dialog has been built.
 */
class StudentPaperTestReportContentView$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;

    final StudentPaperTestReportContentView contentView;

    static {
        initJoinPoints();
    }

    StudentPaperTestReportContentView$4(final StudentPaperTestReportContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentPaperTestReportContentView.java", StudentPaperTestReportContentView$4.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$4",
                "android.view.View", "v", "", "void"), 243);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            final JoinPoint.StaticPart staticPart = StudentPaperTestReportContentView$4.clickStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, (Object)this, (Object)this, (Object)view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$4$AjcClosure1(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Runs only when the advice returns normally.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Differs from doConfirmDelete in its event label and in sending no observer message.
     */
    static final void doCancelDelete(StudentPaperTestReportContentView$4 listener, View view, JoinPoint point) {
        SensorsDataAPIManager.onlineMath_Call_back_toredo("打回（取消）");
        listener.contentView.deleteConfirmDialog.dismiss();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the caught throwable unchanged, so the declared return value is never produced.
        throw (T) thrown;
    }
}
