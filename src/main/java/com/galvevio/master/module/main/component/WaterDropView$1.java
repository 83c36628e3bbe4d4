/*
 * Listener for the rotation animator that routes each frame through the SafeAspectJ around advice.
 * It builds a join point from the static template and wraps itself, the animator and that point in
 * a closure. The update itself lives in updateRotation, reached through the closure's run.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WaterDropView$1
    implements android.animation.ValueAnimator.AnimatorUpdateListener
{

    /**
     * Stays null until the static initializer runs initJoinPoints, so it is ready before the first
     * frame.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    WaterDropView$1(WaterDropView view)
    {
        waterDropView = view;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("WaterDropView.java", WaterDropView$1.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationUpdate",
                        "com.galvevio.master.module.main.component.WaterDropView$1", "android.animation.ValueAnimator",
                        "animation", "", "void"), 54);
    }

    public void onAnimationUpdate(ValueAnimator animation)
    {
        try
        {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, animation);
            // The array order this, animation, point must match the indexed casts in the closure's
            // run.
            SafeAspectJ.aspectOf().aroundJoinPoint((new WaterDropView$1$AjcClosure1((new Object[] {
                this, animation, point
            })).linkClosureAndJoinPoint(69648)));
        }
        catch (Throwable throwable)
        {
            // sneakyThrow never returns, so any throwable from the advice propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    static final void updateRotation(WaterDropView$1 listener, ValueAnimator animation, JoinPoint point)
    {
        // The animator was built with ofFloat, so the animated value is a Float; invalidate
        // schedules a redraw that reads the new angle.
        listener.waterDropView.rotation = (Float) animation.getAnimatedValue();
        listener.waterDropView.invalidate();
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    final WaterDropView waterDropView;

    static 
    {
        initJoinPoints();
    }
}
