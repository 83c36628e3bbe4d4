/*
 * Closure run by the SafeAspectJ around advice for getPositionAt: it unboxes the x coordinate,
 * calls computePositionAt and boxes the resulting index for getPositionAt to unbox; run may throw
 * because computePositionAt declares Throwable.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MasteryPagerIndicator$AjcClosure17 extends AroundClosure { 
    public MasteryPagerIndicator$AjcClosure17(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        int i = MasteryPagerIndicator.computePositionAt((MasteryPagerIndicator) state[0], Conversions.floatValue(state[1]), (JoinPoint) state[2]);
        return Conversions.intObject(i);
    }
}
