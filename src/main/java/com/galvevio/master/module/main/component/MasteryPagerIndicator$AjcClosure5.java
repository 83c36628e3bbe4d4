/*
 * Closure run by the SafeAspectJ around advice for onPageScrolled; it unboxes position, offset and
 * offset pixels from state slots one to three, in that order, and passes them to scrollWithPage.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MasteryPagerIndicator$AjcClosure5 extends AroundClosure { 
    public MasteryPagerIndicator$AjcClosure5(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasteryPagerIndicator.scrollWithPage((MasteryPagerIndicator) state[0], Conversions.intValue(state[1]), Conversions.floatValue(state[2]), Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
