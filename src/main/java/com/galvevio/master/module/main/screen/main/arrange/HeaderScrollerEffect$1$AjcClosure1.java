/*
 * Closure that lets the around-advice run the animation-update body: it takes the listener, the
 * animator and the join point from its stored state array, in that order, and calls
 * onAnimationUpdateBody.
 */
package com.galvevio.master.module.main.screen.main.arrange;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeaderScrollerEffect$1$AjcClosure1 extends AroundClosure {
    public HeaderScrollerEffect$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;

        HeaderScrollerEffect$1.onAnimationUpdateBody((HeaderScrollerEffect$1) state[0], (ValueAnimator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
