/*
 * Handles clicks on the message item of the bottom bar by routing them through SafeAspectJ to
 * openMessageDialog. That body asks the enclosing content view to show its message edit dialog,
 * and the text typed there is handled by the dialog's own listener.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bound to messageItemView in bindClickListeners.
 */
class StudentPaperTestReportContentView$BottomOperaView$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;

    final StudentPaperTestReportContentView.BottomOperaView bottomOperaView;

    static {
        initJoinPoints();
    }

    StudentPaperTestReportContentView$BottomOperaView$2(final StudentPaperTestReportContentView.BottomOperaView bottomOperaView) {
        this.bottomOperaView = bottomOperaView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentPaperTestReportContentView.java",
                StudentPaperTestReportContentView$BottomOperaView$2.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$BottomOperaView$2",
                "android.view.View", "v", "", "void"), 329);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            final JoinPoint.StaticPart staticPart = StudentPaperTestReportContentView$BottomOperaView$2.clickStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, (Object)this, (Object)this, (Object)view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$BottomOperaView$2$AjcClosure1(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            // Tracking is recorded only after the advice returns without throwing.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * getMessageEditDialog creates the dialog on first use, and the title is rebuilt from the
     * student name each time the dialog opens.
     */
    static final void openMessageDialog(StudentPaperTestReportContentView$BottomOperaView$2 listener, View view, JoinPoint point)
            throws Throwable {
        listener.bottomOperaView.getContentView().showMessageEditDialog();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows unchanged, so a failure while opening the dialog leaves onClick as its original
        // type.
        throw (T) thrown;
    }
}
