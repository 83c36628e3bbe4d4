/*
 * Dismiss listener for the recording window, registered by ContentView.initListener. onDismiss
 * wraps the call in a JoinPoint and passes a ReportRecordingEndClosure to SafeAspectJ, whose run
 * calls reportRecordingEnd. That method reports the window's startRecord flag to the observer and
 * then clears it, whether the window closed after a recording, through the cancel button or by a
 * touch outside.
 */
package com.galvevio.master.module.main.popupwindow;

import android.widget.PopupWindow;

import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessRecordingPopupWindow$ContentView$1 implements PopupWindow.OnDismissListener
{
    /**
     * Filled by the static block below; this null initializer must stay above that block, because
     * static initializers run in source order and a later one would wipe the value.
     */
    private static JoinPoint.StaticPart onDismissJoinPoint = null;
    final SolutionProcessRecordingPopupWindow.ContentView contentView;

    SolutionProcessRecordingPopupWindow$ContentView$1(SolutionProcessRecordingPopupWindow.ContentView view)
    {
        this.contentView = view;
    }

    private static void createJoinPoints()
    {
        Factory factory = new Factory("SolutionProcessRecordingPopupWindow.java", SolutionProcessRecordingPopupWindow$ContentView$1.class);
        onDismissJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDismiss", "com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow$ContentView$1", "", "", "", "void"), 91);
    }

    @Override
    public void onDismiss()
    {
        try
        {
            JoinPoint point = Factory.makeJP(onDismissJoinPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] args = new Object[]{this, point};
            aspect.aroundJoinPoint(new ReportRecordingEndClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * The flag is copied into the cargo under key 199 before it is reset, so after a release with
     * recording the observer gets 432 carrying true and the flag is false again; the cargo is
     * released only after handleMessage returns.
     */
    static final void reportRecordingEnd(SolutionProcessRecordingPopupWindow$ContentView$1 listener, JoinPoint point)
    {
        Cargo cargo = Cargo.obtain();
        cargo.put(199, listener.contentView.popup.startRecord);
        listener.contentView.popup.observer.handleMessage(432, cargo, null);
        cargo.release();
        listener.contentView.popup.startRecord = false;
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
