/*
 * Feeds each frame of RadarView's progress animator into the view. onAnimationUpdate wraps the
 * frame in an AspectJ join point and an UpdateClosure, SafeAspectJ's around advice runs the
 * closure, and updateProgress copies the animated float into the view's progress and requests a
 * redraw. The join point's static part is built once when the class loads and is shared by all
 * instances.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RadarView$AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private static JoinPoint.StaticPart animationUpdatePoint = null;

    static {
        initJoinPoint();
    }

    RadarView$AnimatorUpdateListener(RadarView radarView) {
        this.radarView = radarView;
    }

    /**
     * The view that owns the animator; RadarView.initDefaults passes itself here.
     */
    final RadarView radarView;

    private static void initJoinPoint() {
        Factory factory = new Factory("RadarView.java", RadarView$AnimatorUpdateListener.class);
        animationUpdatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.component.RadarView$1", "android.animation.ValueAnimator", "animation", "", "void"), 103);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animationUpdatePoint, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = new Object[]{this, animation, joinPoint};
            aspect.aroundJoinPoint(new RadarView$AnimatorUpdateListener$UpdateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updateProgress(RadarView$AnimatorUpdateListener listener, ValueAnimator animation, JoinPoint joinPoint) {
        // The animator is created with ValueAnimator.ofFloat(0, 1), so the cast to Float holds and
        // progress runs from 0 to 1; invalidate makes drawTriangles read the new value.
        listener.radarView.progress = ((Float) animation.getAnimatedValue()).floatValue();
        listener.radarView.invalidate();
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping it. The RuntimeException
     * return type only lets callers write throw rethrow(t); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
