/*
 * Receives each animation frame and copies the animated value into the ring view's fraction, then
 * asks the view to redraw. Each update goes through SafeAspectJ's around advice: onAnimationUpdate
 * builds a join point and packs it with the listener and animator into a closure, and running that
 * closure calls updateProgress. The static join point part is built once, when the class loads.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SimpleRingView$1 implements ValueAnimator.AnimatorUpdateListener {
    private static JoinPoint.StaticPart onAnimationUpdateJoinPoint = null;
    final SimpleRingView simpleRingView;

    static {
        initJoinPoints();
    }

    SimpleRingView$1(SimpleRingView view) {
        simpleRingView = view;
    }

    private static void initJoinPoints() {
        Factory factory;
        onAnimationUpdateJoinPoint = (factory = new Factory("SimpleRingView.java", SimpleRingView$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationUpdate",
                "com.galvevio.master.module.main.component.SimpleRingView$1", "android.animation.ValueAnimator",
                "animation", "", "void"), 44);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The update runs through SafeAspectJ's around advice
        try {
            JoinPoint point = Factory.makeJP(onAnimationUpdateJoinPoint, this, this, animation);
            SafeAspectJ j = SafeAspectJ.aspectOf();
            // The order here must match the slots SimpleRingView$1$AjcClosure1.run reads:
            // listener, animator, join point.
            Object[] os = {this, animation, point};
            j.aroundJoinPoint(new SimpleRingView$1$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void updateProgress(SimpleRingView$1 listener, ValueAnimator animation, JoinPoint point) {
        // The Float cast holds because SimpleRingView creates this animator with
        // ValueAnimator.ofFloat.
        listener.simpleRingView.animatedFraction = (Float) animation.getAnimatedValue();
        listener.simpleRingView.invalidate();
    }

    /**
     * The unchecked generic cast lets a checked Throwable from the advice pass out unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
