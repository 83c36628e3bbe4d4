/*
 * Listens to the ring view's animator, copies each animated value into the view's progress field,
 * and invalidates so onDraw redraws the arcs at the new sweep. The callback goes through
 * SafeAspectJ's around advice via a closure, which calls onAnimationUpdateBody with this listener,
 * the animator and the join point. Any throwable from the advice is rethrown unchecked, since the
 * listener method declares none.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RainbowRingView$1 implements ValueAnimator.AnimatorUpdateListener {
    private static JoinPoint.StaticPart onAnimationUpdateJoinPoint = null;
    final RainbowRingView ringView;

    static {
        initJoinPoints();
    }

    RainbowRingView$1(RainbowRingView ringView) {
        this.ringView = ringView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RainbowRingView.java", RainbowRingView$1.class);
        onAnimationUpdateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.component.RainbowRingView$1", "android.animation.ValueAnimator", "animation", "", "void"), 69);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            Object[] objArr = new Object[]{this, animation, Factory.makeJP(onAnimationUpdateJoinPoint, this, this, animation)};
            SafeAspectJ.aspectOf().aroundJoinPoint(new RainbowRingView$1$OnAnimationUpdateClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onAnimationUpdateBody(RainbowRingView$1 listener, ValueAnimator animation, JoinPoint joinPoint) {
        // The animator is built with ofFloat, so the animated value is a Float; it moves along 0,
        // 1, 0.8, 1 and ends with progress at 1.
        listener.ringView.progress = ((Float) animation.getAnimatedValue()).floatValue();
        listener.ringView.invalidate();
    }

    // Rethrows any throwable unchecked, so the woven call needs no throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
