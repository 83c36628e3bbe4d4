/*
 * Closure run by the SafeAspectJ around advice for the animation-end callback: it unpacks the
 * listener, animator and join point from its state array and calls onAnimationEndImpl.
 */
package com.galvevio.master.module.main.component;

import android.animation.Animator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasteryPagerIndicator$3$AjcClosure1 extends AroundClosure { 
    public MasteryPagerIndicator$3$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasteryPagerIndicator$3.onAnimationEndImpl((MasteryPagerIndicator$3) state[0], (Animator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
