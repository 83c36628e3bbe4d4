/*
 * Closure that the SafeAspectJ around advice runs for the animation update: run unpacks the
 * listener, animator and join point from its state array, in that order, and calls
 * updateAnimatedPosition.
 */
package com.galvevio.master.module.main.component;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasteryPagerIndicator$2$AjcClosure1 extends AroundClosure { 
    public MasteryPagerIndicator$2$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasteryPagerIndicator$2.updateAnimatedPosition((MasteryPagerIndicator$2) state[0], (ValueAnimator) state[1], (JoinPoint) state[2]);
        return null;
    }
}
