/*
 * No-button listener of the redo-reminder dialog. A click is wrapped as a join point, and the
 * SafeAspectJ aspect runs dismissRedoDialog through $8$AjcClosure1. That body only closes the
 * dialog and sends nothing to the parent observer. The Sensors Data helper then tracks the click,
 * but only if the advice returned normally.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExerciseReportScreenContentView$8
    implements View.OnClickListener
{

    private static JoinPoint.StaticPart clickPoint = null;
    final ExerciseReportScreenContentView exerciseReportScreenContentView;

    static 
    {
        initClickPoint();
    }

    ExerciseReportScreenContentView$8(ExerciseReportScreenContentView exerciseReportScreenContentView)
    {
        this.exerciseReportScreenContentView = exerciseReportScreenContentView;
    }

    private static void initClickPoint()
    {
        Factory factory = new Factory("ExerciseReportScreenContentView.java", ExerciseReportScreenContentView$8.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreenContentView$8", "android.view.View", "v", "", "void"), 258);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            JoinPoint joinpoint = Factory.makeJP(clickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The entries must stay in the order the closure casts them: listener, view, join
            // point.
            Object[] state = {
                this, view, joinpoint
            };
            aspect.aroundJoinPoint(new ExerciseReportScreenContentView$8$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void dismissRedoDialog(ExerciseReportScreenContentView$8 listener, View view, JoinPoint joinpoint)
    {
        // redoPaperDialog cannot be null here, since the owning view attaches this listener only
        // after creating the dialog.
        listener.exerciseReportScreenContentView.redoPaperDialog.dismiss();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
