/*
 * Click listener for the invite button. On a click it routes through the SafeAspectJ aspect to a
 * body that sends message 158 with a pooled Cargo to the owning view's observer. It then reports
 * the click to the auto-track helper. The join point description is built once, when the class
 * loads, and is reused on every click.
 */
package com.galvevio.master.module.main.screen.classmanagement;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.galvevio.base.model.Cargo;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClassEmptyStudentView$1 implements View.OnClickListener
{
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ClassEmptyStudentView classEmptyStudentView;

    static
    {
        initStaticParts();
    }

    ClassEmptyStudentView$1(ClassEmptyStudentView view)
    {
        classEmptyStudentView = view;
    }

    // Join point description used by the woven aspect call
    private static void initStaticParts()
    {
        Factory factory = new Factory("ClassEmptyStudentView.java", ClassEmptyStudentView$1.class);
        // If onClick is changed, these signature strings must keep matching its name, declaring
        // type, parameter and return type.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.galvevio.master.module.main.screen.classmanagement.ClassEmptyStudentView$1",
                        "android.view.View", "v", "", "void"), 83);
    }

    // The real work runs in onClickAroundBody, wrapped by the SafeAspectJ aspect
    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {
        try
        {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // This order (this, view, join point) must match what
            // ClassEmptyStudentView$1$AjcClosure1 unpacks.
            Object[] state = {this, v, joinPoint};
            aspect.aroundJoinPoint(new ClassEmptyStudentView$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            // Tracking runs only after the aspect call returns normally. A throw from the aspect
            // or the body skips it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    static final void onClickAroundBody(ClassEmptyStudentView$1 listener, View v, JoinPoint joinPoint)
    {
        // The Cargo comes from a pool and is released right after handleMessage returns, so the
        // observer should not hold it past the call.
        Cargo cargo = Cargo.obtain();
        listener.classEmptyStudentView.observer.handleMessage(158, cargo, null);
        cargo.release();
    }

    /**
     * Throws the given Throwable through an unchecked cast to T, so checked exceptions pass
     * without a throws clause. The return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
