/*
 * Animation that moves the parent layout's target view, frame by frame, from mFrom toward a final
 * spinner offset. applyTransformation and setAnimationListener each box their arguments, build a
 * join point and run their real bodies through SafeAspectJ's around advice, using AjcClosure1 and
 * AjcClosure3. Those closures call the static Body methods, which read the parent's fields
 * directly. Since a static method cannot call super, the listener body reaches Animation's setter
 * through superSetAnimationListener. Both join-point parts are set during class initialisation.
 */
package com.galvevio.master.module.main.component;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SszSwipeRefreshLayout$8 extends Animation
{
    /**
     * These static descriptions of the two advised methods are shared by every instance and filled
     * in by initJoinPoints.
     */
    private static JoinPoint.StaticPart applyTransformationJoinPoint = null;
    private static JoinPoint.StaticPart setAnimationListenerJoinPoint = null;
    final SszSwipeRefreshLayout sszSwipeRefreshLayout;

    static
    {
        initJoinPoints();
    }

    SszSwipeRefreshLayout$8(SszSwipeRefreshLayout layout)
    {
        sszSwipeRefreshLayout = layout;
    }

    private static void initJoinPoints()
    {
        Factory factory = new Factory("SszSwipeRefreshLayout.java", SszSwipeRefreshLayout$8.class);
        applyTransformationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "applyTransformation", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$8", "float:android.view.animation.Transformation", "interpolatedTime:t", "", "void"), 1050);
        setAnimationListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAnimationListener", "com.galvevio.master.module.main.component.SszSwipeRefreshLayout$8", "android.view.animation.Animation$AnimationListener", "listener", "", "void"), 1065);
    }

    /**
     * The destination i is mSpinnerFinalOffset itself when mUsingCustomStart is set; otherwise it
     * is mSpinnerFinalOffset minus the absolute value of mOriginalOffsetTop, truncated to int.
     * Example: a final offset of 120.0 with an original top of -40 and no custom start gives i =
     * 80.
     */
    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$8$hugo_weaving_internal_SafeAspectJ$applyTransformationBody(SszSwipeRefreshLayout$8 animation, float interpolatedTime, Transformation t, JoinPoint joinPoint){
        int i;
        if (animation.sszSwipeRefreshLayout.mUsingCustomStart)
            i = (int)animation.sszSwipeRefreshLayout.mSpinnerFinalOffset;
        else
            i = (int)(animation.sszSwipeRefreshLayout.mSpinnerFinalOffset - Math.abs(animation.sszSwipeRefreshLayout.mOriginalOffsetTop));
        // The wanted top is mFrom plus the interpolated share of the distance to i, and
        // subtracting the target's current top turns it into a relative move. Example: mFrom 0, i
        // 80 and time 0.5 give a top of 40; with the target now at 30, the value passed is 10.
        SszSwipeRefreshLayout.callAnimateOffset(animation.sszSwipeRefreshLayout, animation.sszSwipeRefreshLayout.mFrom + (int)((i - animation.sszSwipeRefreshLayout.mFrom) * interpolatedTime) - animation.sszSwipeRefreshLayout.mTarget.getTop(), false);
    }

    static final void ajc$inline$com_galvevio_master_module_main_component_SszSwipeRefreshLayout$8$hugo_weaving_internal_SafeAspectJ$setAnimationListenerBody(SszSwipeRefreshLayout$8 animation, Animation.AnimationListener listener, JoinPoint joinPoint){
        // The call goes through superSetAnimationListener because calling setAnimationListener
        // here would re-enter the advised override.
        animation.superSetAnimationListener(listener);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t){
        try {
            JoinPoint joinPoint = Factory.makeJP(applyTransformationJoinPoint, this, this, Conversions.floatObject(interpolatedTime), t);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The time is boxed so it fits the Object[] state, and AjcClosure1 unboxes it again
            // from index 1.
            Object[] state = {this, Conversions.floatObject(interpolatedTime), t, joinPoint};
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$8$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    @Override
    public void setAnimationListener(Animation.AnimationListener listener){
        try {
            JoinPoint joinPoint = Factory.makeJP(setAnimationListenerJoinPoint, this, this, listener);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, listener, joinPoint};
            // AjcClosure3 reads the listener from index 1 and hands it to
            // setAnimationListenerBody.
            aspect.aroundJoinPoint(new SszSwipeRefreshLayout$8$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    // Lets the static body reach the superclass implementation.
    private void superSetAnimationListener(Animation.AnimationListener listener)
    {
        super.setAnimationListener(listener);
    }
}
