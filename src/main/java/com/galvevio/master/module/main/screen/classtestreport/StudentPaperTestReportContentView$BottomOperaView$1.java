/*
 * Handles clicks on the like item of the bottom bar. The click passes through SafeAspectJ to
 * toggleLike, which reads the bar's current likeBean. If there is no bean it does nothing, and if
 * the bean is already liked it shows a toast. Otherwise it marks the bean liked, redraws the bar,
 * and sends the bean to the content view's observer under code 393.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;
import com.galvevio.base.ui.toast.CommonToast;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Bound to likeItemView in bindClickListeners, and it reaches the observer through getContentView.
 */
class StudentPaperTestReportContentView$BottomOperaView$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;

    final StudentPaperTestReportContentView.BottomOperaView bottomOperaView;

    static {
        initJoinPoints();
    }

    StudentPaperTestReportContentView$BottomOperaView$1(final StudentPaperTestReportContentView.BottomOperaView bottomOperaView) {
        this.bottomOperaView = bottomOperaView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StudentPaperTestReportContentView.java",
                StudentPaperTestReportContentView$BottomOperaView$1.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.galvevio.master.module.main.screen.classtestreport.StudentPaperTestReportContentView$BottomOperaView$1",
                "android.view.View", "v", "", "void"), 308);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        try {
            final JoinPoint.StaticPart staticPart = StudentPaperTestReportContentView$BottomOperaView$1.clickStaticPart;
            JoinPoint joinPoint = Factory.makeJP(staticPart, (Object)this, (Object)this, (Object)view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            aspect.aroundJoinPoint(new StudentPaperTestReportContentView$BottomOperaView$1$AjcClosure1(new Object[] {this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void toggleLike(StudentPaperTestReportContentView$BottomOperaView$1 listener, View view, JoinPoint point) {
        StudentPaperTestReportContentView.BottomOperaView bottomOperaView = listener.bottomOperaView;
        // Until the first update with a like bean, clicks are ignored.
        if (bottomOperaView.likeBean == null) {
            return;
        }

        // Liking only goes one way here: an already liked bean produces a toast and no message.
        if (bottomOperaView.likeBean.isSelfLiked()) {
            CommonToast toast = new CommonToast(bottomOperaView.getContext());
            toast.setText("点赞不能取消");
            toast.show();
        } else {
            Cargo cargo = Cargo.obtain();
            cargo.put(148, 1);
            // The flag is set before refresh, so refresh shows the liked text and icon. The bean
            // put under key 137 is therefore already marked as liked.
            bottomOperaView.likeBean.setSelfLiked(true);
            bottomOperaView.refresh();
            cargo.put(137, bottomOperaView.likeBean);
            bottomOperaView.getContentView().observer.handleMessage(393, cargo, null);
            cargo.release();
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
