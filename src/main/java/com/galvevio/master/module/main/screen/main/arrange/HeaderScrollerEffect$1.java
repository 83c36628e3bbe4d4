/*
 * Animator update listener that scrolls the list and updates the header together while the header
 * snaps open or closed. HeaderScrollerEffect.animateTo creates one per animation and passes in the
 * effect and the list's LinearLayoutManager. Each frame goes through SafeAspectJ's around-advice,
 * and the closure calls onAnimationUpdateBody, which reads the animated int and applies it to both
 * the list and the effect.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import hugo.weaving.internal.SafeAspectJ;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HeaderScrollerEffect$1 implements ValueAnimator.AnimatorUpdateListener {
    private static JoinPoint.StaticPart onAnimationUpdatePart = null;

    final HeaderScrollerEffect effect;

    final LinearLayoutManager layoutManager;

    HeaderScrollerEffect$1(HeaderScrollerEffect headerScrollerEffect, LinearLayoutManager linearLayoutManager) {
        this.effect = headerScrollerEffect;
        this.layoutManager = linearLayoutManager;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HeaderScrollerEffect.java", HeaderScrollerEffect$1.class);
        onAnimationUpdatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationUpdate", "com.galvevio.master.module.main.screen.main.arrange.HeaderScrollerEffect$1", "android.animation.ValueAnimator", "animation", "", "void"), 84);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onAnimationUpdatePart, this, this, valueAnimator);
            SafeAspectJ aspect = SafeAspectJ.aspectOf();
            // The order (listener, animator, join point) must match the casts in
            // HeaderScrollerEffect$1$AjcClosure1.run.
            Object[] state = new Object[]{this, valueAnimator, joinPoint};
            aspect.aroundJoinPoint(new HeaderScrollerEffect$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onAnimationUpdateBody(HeaderScrollerEffect$1 listener, ValueAnimator valueAnimator, JoinPoint joinPoint) throws Throwable {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // Placing item 0's top edge at minus the value scrolls the list by that many pixels; for a
        // value of 120, item 0 sits 120 px above the top.
        listener.layoutManager.scrollToPositionWithOffset(0, -intValue);
        HeaderScrollerEffect.applyScrollOffset(listener.effect, intValue);
    }

    /**
     * The generic cast lets a checked Throwable leave without a throws clause; it always throws,
     * and callers write throw rethrow(th) only to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
