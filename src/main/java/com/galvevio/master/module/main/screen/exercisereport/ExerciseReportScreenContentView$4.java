/*
 * Click listener for the publish-guide button, which the owning view shows only for demo groups.
 * Each click becomes a join point handed to the SafeAspectJ aspect, which runs openPublishGuide
 * through $4$AjcClosure1. That body only forwards message code 5800 to the parent observer. The
 * Sensors Data helper tracks the click once the advice has returned.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExerciseReportScreenContentView$4
    implements View.OnClickListener
{

    private static JoinPoint.StaticPart clickPoint = null;
    final ExerciseReportScreenContentView exerciseReportScreenContentView;

    static 
    {
        initClickPoint();
    }

    ExerciseReportScreenContentView$4(ExerciseReportScreenContentView exerciseReportScreenContentView)
    {
        this.exerciseReportScreenContentView = exerciseReportScreenContentView;
    }

    private static void initClickPoint()
    {
        Factory factory = new Factory("ExerciseReportScreenContentView.java", ExerciseReportScreenContentView$4.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreenContentView$4", "android.view.View", "v", "", "void"), 209);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            // The listener fills both the this slot and the target slot, since onClick runs on the
            // listener itself.
            JoinPoint joinpoint = Factory.makeJP(clickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {
                this, view, joinpoint
            };
            aspect.aroundJoinPoint(new ExerciseReportScreenContentView$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void openPublishGuide(ExerciseReportScreenContentView$4 listener, View view, JoinPoint joinpoint)
    {
        // No data is sent: both container arguments are null.
        listener.exerciseReportScreenContentView.parentObserver.handleMessage(5800, null, null);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
