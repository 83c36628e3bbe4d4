/*
 * Click listener for the report screen's bottom button. Each click is wrapped as an AspectJ join
 * point and handed to the SafeAspectJ aspect, which runs onEncourageClick through $1$AjcClosure1.
 * That body opens the label popup on the owning view and logs an analytics event. After the advice
 * returns, the Sensors Data helper tracks the click. The static descriptor is built in the static
 * block, so it is ready before any onClick call passes it to Factory.makeJP.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sybelio.library.teacher_base_library.manager.SensorsDataAPIManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExerciseReportScreenContentView$1
    implements View.OnClickListener
{

    /**
     * Shared by all instances of this listener; it stays null until the static block runs
     * initClickPoint.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final ExerciseReportScreenContentView exerciseReportScreenContentView;

    static 
    {
        initClickPoint();
    }

    ExerciseReportScreenContentView$1(ExerciseReportScreenContentView exerciseReportScreenContentView)
    {
        this.exerciseReportScreenContentView = exerciseReportScreenContentView;
    }

    private static void initClickPoint()
    {
        Factory factory = new Factory("ExerciseReportScreenContentView.java", ExerciseReportScreenContentView$1.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreenContentView$1", "android.view.View", "v", "", "void"), 161);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            JoinPoint joinpoint = Factory.makeJP(clickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order this, view, joinpoint must match the casts the closure applies to indexes
            // 0, 1 and 2.
            Object[] state = {
                this, view, joinpoint
            };
            aspect.aroundJoinPoint(new ExerciseReportScreenContentView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Runs only when the advice returns normally; a throw from the body skips the tracking
            // call.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable throwable)
        {
            // rethrow always throws, so this throw never gets a value; it only gives the catch
            // block a statement that ends it.
            throw rethrow(throwable);
        }
    }

    static final void onEncourageClick(ExerciseReportScreenContentView$1 listener, View view, JoinPoint joinpoint) throws Throwable
    {
        // showLabelPopup rebuilds the label list for the current tab, so the popup always reflects
        // that tab's latest report data.
        listener.exerciseReportScreenContentView.showLabelPopup();
        SensorsDataAPIManager.onEventOnlineMathReportFunction("\u9F13\u52B1\u5B66\u751F");
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
