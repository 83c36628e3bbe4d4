/*
 * Closure run by the SafeAspectJ around advice for onPageSelected; it unboxes the page position
 * and calls selectIfIdle, which selects the page only when no drag is in progress.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MasteryPagerIndicator$AjcClosure7 extends AroundClosure { 
    public MasteryPagerIndicator$AjcClosure7(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasteryPagerIndicator.selectIfIdle((MasteryPagerIndicator) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
