/*
 * Click listener for the cancel button. onClick wraps the click in a JoinPoint, hands a
 * DismissPopupClosure to SafeAspectJ so that dismissPopup closes the window, and then records the
 * click with the Sensors Data auto-track helper. Closing the window fires the dismiss listener,
 * which reports the current startRecord flag to the observer.
 */
package com.galvevio.master.module.main.popupwindow;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessRecordingPopupWindow$ContentView$2 implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final SolutionProcessRecordingPopupWindow.ContentView contentView;

    SolutionProcessRecordingPopupWindow$ContentView$2(SolutionProcessRecordingPopupWindow.ContentView view)
    {
        this.contentView = view;
    }

    private static void createJoinPoints()
    {
        Factory factory = new Factory("SolutionProcessRecordingPopupWindow.java", SolutionProcessRecordingPopupWindow$ContentView$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow$ContentView$2", "android.view.View", "view", "", "void"), 102);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspect.aroundJoinPoint(new DismissPopupClosure(args).linkClosureAndJoinPoint(69648));
            // Runs after the wrapped body and inside the same try, so a failure during dismissal
            // skips this tracking call and is rethrown unchanged.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    static final void dismissPopup(SolutionProcessRecordingPopupWindow$ContentView$2 listener, View view, JoinPoint point)
    {
        listener.contentView.popup.dismiss();
    }

    static
    {
        createJoinPoints();
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
