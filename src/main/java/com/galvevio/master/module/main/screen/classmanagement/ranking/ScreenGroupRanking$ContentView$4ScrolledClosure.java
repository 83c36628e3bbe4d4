/*
 * AspectJ closure for the page-scrolled callback of ScreenGroupRanking$ContentView$4. run unboxes
 * state[1] and state[3] to ints and state[2] to a float with Conversions, and casts state[0] and
 * state[4]. It then calls adviceOnPageScrolled, so callers must store listener, int, float, int,
 * join point in that order.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenGroupRanking$ContentView$4ScrolledClosure extends AroundClosure{

    public ScreenGroupRanking$ContentView$4ScrolledClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        ScreenGroupRanking$ContentView$4.adviceOnPageScrolled((ScreenGroupRanking$ContentView$4)state[0],Conversions.intValue(state[1]),Conversions.floatValue(state[2]),Conversions.intValue(state[3]),(JoinPoint)state[4]);
        return null;
    }
}
