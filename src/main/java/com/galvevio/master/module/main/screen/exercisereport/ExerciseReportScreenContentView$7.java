/*
 * Yes-button listener of the redo-reminder dialog, which the owning view builds lazily in
 * getRedoPaperTipDialog. A click is wrapped as a join point and run by the SafeAspectJ aspect
 * through $7$AjcClosure1. The body closes the dialog and sends the current tab's paper id to the
 * parent observer as message code 391, in a Cargo released right afterwards. The Sensors Data
 * helper tracks the click after the advice returns.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExerciseReportScreenContentView$7
    implements View.OnClickListener
{

    private static JoinPoint.StaticPart clickPoint = null;
    final ExerciseReportScreenContentView exerciseReportScreenContentView;

    static 
    {
        initClickPoint();
    }

    ExerciseReportScreenContentView$7(ExerciseReportScreenContentView exerciseReportScreenContentView)
    {
        this.exerciseReportScreenContentView = exerciseReportScreenContentView;
    }

    private static void initClickPoint()
    {
        Factory factory = new Factory("ExerciseReportScreenContentView.java", ExerciseReportScreenContentView$7.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreenContentView$7", "android.view.View", "v", "", "void"), 248);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        try
        {
            JoinPoint joinpoint = Factory.makeJP(clickPoint, this, this, view);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order must match the closure's casts: listener, view, join point.
            Object[] state = {
                this, view, joinpoint
            };
            aspect.aroundJoinPoint(new ExerciseReportScreenContentView$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void confirmRedoPaper(ExerciseReportScreenContentView$7 listener, View view, JoinPoint joinpoint)
    {
        // redoPaperDialog is non-null here, because this listener is attached only after that
        // dialog exists.
        listener.exerciseReportScreenContentView.redoPaperDialog.dismiss();
        Cargo cargo = Cargo.obtain();
        cargo.put(22, listener.exerciseReportScreenContentView.getPaperId());
        // The Cargo is released as soon as handleMessage returns, so the parent must read the
        // paper id during the call.
        listener.exerciseReportScreenContentView.parentObserver.handleMessage(391, cargo, null);
        cargo.release();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
