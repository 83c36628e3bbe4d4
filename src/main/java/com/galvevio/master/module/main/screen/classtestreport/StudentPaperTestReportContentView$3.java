/*
 * Handles the yes button of deleteConfirmDialog. The click goes through SafeAspectJ to
 * doConfirmDelete, which logs an analytics event, closes the dialog, and sends code 8000 with an
 * empty Cargo to the observer.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Set as the yes listener only inside showDeleteDialog, after deleteConfirmDialog has been
 * created.
 */
class StudentPaperTestReportContentView$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;

    final StudentPaperTestReportContentView contentView;

    static {
        initJoinPoints();
    }

    StudentPaperTestReportContentView$3(final StudentPaperTestReportContentView contentView) {
        this.contentView = contentView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentPaperTestReportContentView.java", StudentPaperTestReportContentView$3.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$3",
                "android.view.View", "v", "", "void"), 233);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            final JoinPoint.StaticPart staticPart = StudentPaperTestReportContentView$3.clickStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, (Object)this, (Object)this, (Object)view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$3$AjcClosure1(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Click tracking runs after the advice returns, so it is skipped if the advice or the
            // body throws.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Relies on deleteConfirmDialog being non-null. This holds because this listener is only
     * attached to that dialog.
     */
    static final void doConfirmDelete(StudentPaperTestReportContentView$3 listener, View view, JoinPoint point) {
        SensorsDataAPIManager.onlineMath_Call_back_toredo("打回（确认）");
        // Dismissal comes before the message, so the dialog is already closed even if
        // handleMessage throws.
        listener.contentView.deleteConfirmDialog.dismiss();
        Cargo cargo = Cargo.obtain();
        listener.contentView.observer.handleMessage(8000, cargo, null);
        cargo.release();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
