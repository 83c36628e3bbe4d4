/*
 * Closure run by the SafeAspectJ around advice for initAnimations; it unpacks the indicator and
 * join point and calls setupAnimator to build the scroll animator.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasteryPagerIndicator$AjcClosure3 extends AroundClosure { 
    public MasteryPagerIndicator$AjcClosure3(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasteryPagerIndicator.setupAnimator((MasteryPagerIndicator) state[0], (JoinPoint) state[1]);
        return null;
    }
}
