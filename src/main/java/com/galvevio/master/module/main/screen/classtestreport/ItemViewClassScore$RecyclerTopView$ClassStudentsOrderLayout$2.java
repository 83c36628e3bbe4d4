/*
 * Click listener that sends message 459 to the score view's observer, then logs a statistic
 * through the same observer and two Sensors events. onClick routes the work through a closure and
 * the SafeAspectJ aspect, which reaches onClickImpl via the closure. After the aspect returns,
 * onClick reports the view click to the Sensors helper. A throwable from any step is rethrown
 * unchanged.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2 implements View.OnClickListener {

    /**
     * Filled once in the static initializer and reused for each click's join point.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout layout;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ItemViewClassScore.java", ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.classtestreport.ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2", "android.view.View", "v", "", "void"), 1055);
    }

    ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2(ItemViewClassScore.RecyclerTopView.ClassStudentsOrderLayout classStudentsOrderLayout) {
        this.layout = classStudentsOrderLayout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2$AjcClosure1 closure = new ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2$AjcClosure1(new Object[]{this, v, joinPoint});
            // The work in onClickImpl runs only through this closure, so it finishes before the
            // click is tracked on the next line.
            SafeAspectJ.aspectOf().aroundJoinPoint(closure.linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickImpl(ItemViewClassScore$RecyclerTopView$ClassStudentsOrderLayout$2 listener, View v, JoinPoint joinPoint) {
        // Sent with both extra arguments null, so nothing but the message number goes with it.
        listener.layout.topView.scoreView.observer.handleMessage(459, null, null);
        // The statistic goes through the same observer, after the message above has been
        // handled.
        Click.statisticMessage(listener.layout.topView.scoreView.observer, "report_score_encourage");
        // Both Sensors calls get the same escaped label, so the two events carry identical text.
        SensorsDataAPIManager.onEventOnlineMathReportFunction("\u4e00\u952e\u9f13\u52b1\u5b66\u751f");
        SensorsDataAPIManager.onlineMath_report_Click("\u4e00\u952e\u9f13\u52b1\u5b66\u751f");
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable itself; no wrapper exception is created.
        throw (T) thrown;
    }
}
