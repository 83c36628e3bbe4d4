/*
 * Closure run by the SafeAspectJ around advice for onMeasure; it unboxes the width and height
 * measure specs from the state array, in that order, and passes them with the indicator to
 * measureSize.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MasteryPagerIndicator$AjcClosure13 extends AroundClosure { 
    public MasteryPagerIndicator$AjcClosure13(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasteryPagerIndicator.measureSize((MasteryPagerIndicator) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
