/*
 * Animator update listener that moves the indicator's active circle as the scroll animation
 * advances. onAnimationUpdate packs itself, the animator and a join point into a state array and
 * hands a closure over them to the SafeAspectJ around advice. The closure then calls
 * updateAnimatedPosition, which reads the animated value.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MasteryPagerIndicator$2 implements ValueAnimator.AnimatorUpdateListener {
    private static JoinPoint.StaticPart onAnimationUpdatePart = null;
    final MasteryPagerIndicator indicator;

    static {
        initStaticParts();
    }

    MasteryPagerIndicator$2(MasteryPagerIndicator masteryPagerIndicator) {
        this.indicator = masteryPagerIndicator;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MasteryPagerIndicator.java", MasteryPagerIndicator$2.class);
        onAnimationUpdatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.component.MasteryPagerIndicator$2", "android.animation.ValueAnimator", "animation", "", "void"), 170);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAnimationUpdatePart, this, this, animation);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            Object[] state = {this, animation, joinPoint};
            aspect.aroundJoinPoint(new MasteryPagerIndicator$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Assumes the animator was given int values, as animateTo does with setIntValues;
     * setScrollPosition then clamps the value to the circle row.
     */
    static final void updateAnimatedPosition(MasteryPagerIndicator$2 listener, ValueAnimator animation, JoinPoint joinPoint) {
        listener.indicator.setScrollPosition(((Integer) animation.getAnimatedValue()).intValue());
    }

    /**
     * Throws the caught Throwable unchanged; the unchecked generic cast lets checked exceptions
     * from the advice escape without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
