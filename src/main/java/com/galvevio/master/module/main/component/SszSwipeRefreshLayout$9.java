/*
 * Animation whose every frame reaches the parent layout's callMoveSpinner through SafeAspectJ's
 * around advice. applyTransformation boxes the interpolated time into a state array and runs
 * SszSwipeRefreshLayout$9$AjcClosure1, which unboxes the time and calls the static
 * applyTransformationBody. The static join-point part is built once when the class initialises.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Animation that, on each frame, hands only the interpolated time to callMoveSpinner on the parent
 * layout.
 */
class SszSwipeRefreshLayout$9 extends Animation
{
    /**
     * Describes applyTransformation(float, Transformation) as a public void method; initJoinPoints
     * sets it during class initialisation, before any frame runs.
     */
    private static JoinPoint.StaticPart applyTransformationJoinPoint = null;
    final SszSwipeRefreshLayout sszSwipeRefreshLayout;

    static
    {
        initJoinPoints();
    }

    SszSwipeRefreshLayout$9(SszSwipeRefreshLayout layout)
    {
        sszSwipeRefreshLayout = layout;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("SszSwipeRefreshLayout.java", SszSwipeRefreshLayout$9.class);
        applyTransformationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyTransformation", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$9", "float:android.view.animation.Transformation", "interpolatedTime:t", "", "void"), 1079);
    }

    /**
     * The parent's callMoveSpinner works out the spinner position, so a change in spinner motion
     * belongs there, not here.
     */
    static final void applyTransformationBody(SszSwipeRefreshLayout$9 animation, float interpolatedTime, Transformation t, JoinPoint joinPoint){
        SszSwipeRefreshLayout.callMoveSpinner(animation.sszSwipeRefreshLayout, interpolatedTime);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t){
        try {
            // A new join point is built for each frame; it carries this animation and both frame
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(applyTransformationJoinPoint, this, this, Conversions.floatObject(interpolatedTime), t);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order here (animation, boxed time, Transformation, join point) matches the casts
            // in AjcClosure1, and reordering it would break those casts.
            Object[] state = {this, Conversions.floatObject(interpolatedTime), t, joinPoint};
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$9$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
