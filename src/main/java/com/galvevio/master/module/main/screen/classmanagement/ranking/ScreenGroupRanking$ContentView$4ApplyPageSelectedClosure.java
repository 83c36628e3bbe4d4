/*
 * AspectJ closure that calls the same adviceOnPageSelected as the AdvicePageSelectedClosure, with
 * the same state layout. The listener sits at index 0, a boxed int at index 1 (unboxed by
 * Conversions.intValue) and the join point at index 2.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ScreenGroupRanking$ContentView$4ApplyPageSelectedClosure extends AroundClosure{

    public ScreenGroupRanking$ContentView$4ApplyPageSelectedClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        ScreenGroupRanking$ContentView$4.adviceOnPageSelected((ScreenGroupRanking$ContentView$4)state[0],Conversions.intValue(state[1]),(JoinPoint)state[2]);
        // Returns null for the void body.
        return null;
    }
}
