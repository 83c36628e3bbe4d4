/*
 * Listener for the leave-message edit dialog, with two entry points, onConfirm and onCancel. Each
 * is wrapped as its own join point and passed to the SafeAspectJ aspect through a different
 * closure class. Confirm sends the typed content and the current tab's paper id to the parent
 * observer as message code 392 inside a Cargo; cancel has an empty body. Both static descriptors
 * are built together in the static block, so neither callback can run with a null descriptor.
 */
package com.galvevio.master.module.main.screen.exercisereport;

import com.galvevio.base.model.Cargo;
import com.galvevio.master.module.main.dialog.CommonEditDialog;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ExerciseReportScreenContentView$3
    implements CommonEditDialog.OnSelectListener
{

    /**
     * Descriptor for the onConfirm join point, used together with $3$AjcClosure1.
     */
    private static JoinPoint.StaticPart confirmPoint = null;
    /**
     * Descriptor for the onCancel join point, used together with $3$AjcClosure3.
     */
    private static JoinPoint.StaticPart cancelPoint = null;
    final ExerciseReportScreenContentView exerciseReportScreenContentView;

    static 
    {
        initDialogPoints();
    }

    ExerciseReportScreenContentView$3(ExerciseReportScreenContentView exerciseReportScreenContentView)
    {
        this.exerciseReportScreenContentView = exerciseReportScreenContentView;
    }

    private static void initDialogPoints()
    {
        Factory factory = new Factory("ExerciseReportScreenContentView.java", ExerciseReportScreenContentView$3.class);
        confirmPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfirm", "com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreenContentView$3", "java.lang.String", "content", "", "void"), 194);
        cancelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancel", "com.galvevio.master.module.main.screen.exercisereport.ExerciseReportScreenContentView$3", "", "", "", "void"), 204);
    }

    @Override
    public void onCancel()
    {
        try
        {
            JoinPoint joinpoint = Factory.makeJP(cancelPoint, this, this);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // Only two entries here, so $3$AjcClosure3 reads the join point from index 1 rather
            // than 2.
            Object[] state = {
                this, joinpoint
            };
            aspect.aroundJoinPoint(new ExerciseReportScreenContentView$3$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onConfirm(String content)
    {
        try
        {
            JoinPoint joinpoint = Factory.makeJP(confirmPoint, this, this, content);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {
                this, content, joinpoint
            };
            aspect.aroundJoinPoint(new ExerciseReportScreenContentView$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void sendRemarkMessage(ExerciseReportScreenContentView$3 listener, String content, JoinPoint joinpoint)
    {
        // The Cargo is taken with obtain and handed back with release as soon as handleMessage
        // returns, so the parent has to read its values during that call.
        Cargo cargo = Cargo.obtain();
        cargo.put(136, content);
        // getPaperId reads the tab that is current when the user confirms, not the tab that was
        // current when the dialog opened.
        cargo.put(22, listener.exerciseReportScreenContentView.getPaperId());
        listener.exerciseReportScreenContentView.parentObserver.handleMessage(392, cargo, null);
        cargo.release();
    }

    // Nothing to do when the dialog is cancelled
    static final void onCancelBody(ExerciseReportScreenContentView$3 listener, JoinPoint joinpoint)
    {
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
