/*
 * Animator listener attached to the indicator's scroll animator in setupAnimator, reporting the
 * end of each animation. onAnimationEnd builds a join point from the static descriptor set up in
 * the static initializer. It packs this, the animator and that join point into a state array, and
 * has the SafeAspectJ around advice run a closure that forwards them to onAnimationEndImpl.
 */
package com.galvevio.master.module.main.component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MasteryPagerIndicator$3 extends AnimatorListenerAdapter {
    /**
     * Filled once by initStaticParts when the class loads, before any callback can use it.
     */
    private static JoinPoint.StaticPart onAnimationEndPart = null;
    final MasteryPagerIndicator indicator;

    static {
        initStaticParts();
    }

    MasteryPagerIndicator$3(MasteryPagerIndicator masteryPagerIndicator) {
        this.indicator = masteryPagerIndicator;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MasteryPagerIndicator.java", MasteryPagerIndicator$3.class);
        onAnimationEndPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.galvevio.master.module.main.component.MasteryPagerIndicator$3", "android.animation.Animator", "animation", "", "void"), 176);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAnimationEndPart, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, animation, joinPoint};
            aspect.aroundJoinPoint(new MasteryPagerIndicator$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onAnimationEndImpl(MasteryPagerIndicator$3 listener, Animator animation, JoinPoint joinPoint) {
    }

    /**
     * Rethrows the caught Throwable as is, without wrapping checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
