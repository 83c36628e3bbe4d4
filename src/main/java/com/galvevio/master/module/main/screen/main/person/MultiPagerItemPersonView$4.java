/*
 * Click listener for the help and feedback entry. It sends two analytics events with the same
 * label, hides the entry's dot guide, posts message code 188 to the person view's observer and
 * records the m_instruction statistic. onClick routes this through a join point built from the
 * static part and SafeAspectJ's around advice, then reports the click to the auto-track helper.
 */
package com.galvevio.master.module.main.screen.main.person;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.master.service.statistics.Click;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/* compiled from: MultiPagerItemPersonView */
class MultiPagerItemPersonView$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final /* synthetic */ MultiPagerItemPersonView multiPagerItemPersonView;

    static {
        onClickStaticPart = null;
        // Sets the static part at class load, ahead of any onClick.
        initJoinPoints();
    }

    MultiPagerItemPersonView$4(MultiPagerItemPersonView multiPagerItemPersonView) {
        this.multiPagerItemPersonView = multiPagerItemPersonView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MultiPagerItemPersonView.java", MultiPagerItemPersonView$4.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.main.person.MultiPagerItemPersonView$4", "android.view.View", "v", "", "void"), 301);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, (Object) v);
            // The state order (listener, view, join point) matches the casts in the closure's run.
            SafeAspectJ.aspectOf().aroundJoinPoint(new MultiPagerItemPersonView$4$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onInstructionClick(MultiPagerItemPersonView$4 listener, View v, JoinPoint joinPoint) {
        SensorsDataAPIManager.onlineMath_Mine_Click("帮助与反馈");
        SensorsDataAPIManager.onEventOnlineMathCM("帮助与反馈");
        // The dot is cleared before the message is posted, so it is already hidden when the
        // observer handles code 188.
        listener.multiPagerItemPersonView.helpFeedbackItem.setDotGuideVisibility(false);
        listener.multiPagerItemPersonView.observer.handleMessage(188, null, null);
        Click.statisticMessage(listener.multiPagerItemPersonView.observer, "m_instruction");
    }

    // Rethrows a checked throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erased cast: the throwable passes through unchanged from a method that declares no
        // checked exceptions.
        throw (T) thrown;
    }
}
