/*
 * Closure run by the SafeAspectJ around advice for initDimension; it unpacks the indicator and
 * join point from its state array and calls setDimensions.
 */
package com.galvevio.master.module.main.component;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MasteryPagerIndicator$AjcClosure1 extends AroundClosure 
{ 

    public MasteryPagerIndicator$AjcClosure1(Object[] args) { 

        super(args); 

    } 

    public Object run(Object[] args) { 

        Object[] state = this.state; 

        MasteryPagerIndicator.setDimensions((MasteryPagerIndicator) state[0], (JoinPoint) state[1]);

        return null; 

    } 

}
