/*
 * Countdown listener for the recording view. onTimeTick boxes the remaining seconds with
 * Conversions.intObject, builds a JoinPoint, and hands a ShowCountdownClosure to SafeAspectJ,
 * which unboxes the value and calls showCountdown to write it into the hint text of the owning
 * ContentView.
 */
package com.galvevio.master.module.main.popupwindow;

import android.widget.TextView;

import com.galvevio.master.module.main.screen.solutionprocess.GestureCancelableRecodingView;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SolutionProcessRecordingPopupWindow$ContentView$3 implements GestureCancelableRecodingView.OnTimeTickListener
{
    private static JoinPoint.StaticPart onTimeTickJoinPoint = null;
    final SolutionProcessRecordingPopupWindow.ContentView contentView;

    SolutionProcessRecordingPopupWindow$ContentView$3(SolutionProcessRecordingPopupWindow.ContentView view)
    {
        this.contentView = view;
    }

    private static void createJoinPoints()
    {
        Factory factory = new Factory("SolutionProcessRecordingPopupWindow.java", SolutionProcessRecordingPopupWindow$ContentView$3.class);
        onTimeTickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTimeTick", "com.galvevio.master.module.main.popupwindow.SolutionProcessRecordingPopupWindow$ContentView$3", "int", "secondUntilFinished", "", "void"), 109);
    }

    @Override
    public void onTimeTick(int secondUntilFinished)
    {
        try
        {
            JoinPoint point = Factory.makeJP(onTimeTickJoinPoint, this, this, Conversions.intObject(secondUntilFinished));
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order here, listener, boxed seconds, JoinPoint, must match the indexes
            // ShowCountdownClosure reads.
            Object[] args = new Object[]{this, Conversions.intObject(secondUntilFinished), point};
            aspect.aroundJoinPoint(new ShowCountdownClosure(args).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the fixed prefix, the number and "s", so 5 seconds left shows the prefix followed by
     * "5s"; the text replaces the current hint until showHoldHint or showReleaseHint sets it
     * again.
     */
    static final void showCountdown(SolutionProcessRecordingPopupWindow$ContentView$3 listener, int secondUntilFinished, JoinPoint point)
    {
        TextView textView = listener.contentView.hintText;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("还剩  ");
        stringBuilder.append(secondUntilFinished);
        stringBuilder.append("s");
        textView.setText(stringBuilder.toString());
    }

    /**
     * Runs once on class load, after the null initializer above, so onTimeTickJoinPoint is ready
     * before the first tick.
     */
    static
    {
        createJoinPoints();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
