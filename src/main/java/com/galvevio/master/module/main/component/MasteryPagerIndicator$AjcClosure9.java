/*
 * Closure run by the SafeAspectJ around advice for onPageScrollStateChanged; it unboxes the scroll
 * state from slot one and passes it with the indicator and join point to
 * onPageScrollStateChangedImpl.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MasteryPagerIndicator$AjcClosure9 extends AroundClosure { 
    public MasteryPagerIndicator$AjcClosure9(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasteryPagerIndicator.onPageScrollStateChangedImpl((MasteryPagerIndicator) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
