/*
 * Press-and-release listener for the recording view, carrying most of the recording flow. Each
 * callback builds a JoinPoint and passes a closure to SafeAspectJ. handleActionDown switches to
 * the release hint and sends message 430; handleActionUp stores whether recording started,
 * restores the hold hint, and then either dismisses the window, so the dismiss listener reports
 * the recording, or sends message 431 and leaves the window open.
 */
package com.galvevio.master.module.main.popupwindow;

import com.galvevio.master.module.main.screen.solutionprocess.GestureCancelableRecodingView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessRecordingPopupWindow$ContentView$4 implements GestureCancelableRecodingView.OnDownUpActionListener
{
    private static JoinPoint.StaticPart onActionDownJoinPoint = null;
    private static JoinPoint.StaticPart onActionUpJoinPoint = null;
    final SolutionProcessRecordingPopupWindow.ContentView contentView;

    SolutionProcessRecordingPopupWindow$ContentView$4(SolutionProcessRecordingPopupWindow.ContentView view)
    {
        this.contentView = view;
    }

    private static void createJoinPoints()
    {
        Factory factory = new Factory("SolutionProcessRecordingPopupWindow.java", SolutionProcessRecordingPopupWindow$ContentView$4.class);
        onActionDownJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActionDown", "com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow$ContentView$4", "", "", "", "void"), 116);
        onActionUpJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActionUp", "com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow$ContentView$4", "boolean", "isStartRecord", "", "void"), 124);
    }

    @Override
    public void onActionDown()
    {
        try
        {
            JoinPoint point = Factory.makeJP(onActionDownJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, point};
            aspect.aroundJoinPoint(new HandleActionDownClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    static final void handleActionDown(SolutionProcessRecordingPopupWindow$ContentView$4 listener, JoinPoint point)
    {
        // The label is switched before the observer hears of the press, so it already shows the
        // release hint while the observer acts.
        listener.contentView.showReleaseHint();
        listener.contentView.popup.observer.handleMessage(430, null, null);
    }

    @Override
    public void onActionUp(boolean isStartRecord)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onActionUpJoinPoint, this, this, Conversions.booleanObject(isStartRecord));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Boxed with Conversions.booleanObject because closure state is an Object array;
            // HandleActionUpClosure reads it back at index 1.
            Object[] args = new Object[]{this, Conversions.booleanObject(isStartRecord), point};
            aspect.aroundJoinPoint(new HandleActionUpClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    static final void handleActionUp(SolutionProcessRecordingPopupWindow$ContentView$4 listener, boolean isStartRecord, JoinPoint point)
    {
        // The flag must be stored before dismiss, since dismissal runs reportRecordingEnd, which
        // copies startRecord into the cargo and then clears it. Example: isStartRecord true stores
        // true, dismisses, the observer gets 432 with true, and the flag returns to false.
        listener.contentView.popup.startRecord = isStartRecord;
        listener.contentView.showHoldHint();
        if (listener.contentView.popup.startRecord)
        {
            listener.contentView.popup.dismiss();
        }
        else
        {
            // With no recording started the window stays up and the flag stays false, so a later
            // cancel or outside touch reports false.
            listener.contentView.popup.observer.handleMessage(431, null, null);
        }
    }

    static
    {
        createJoinPoints();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
