/*
 * AspectJ closure for the second refresh listener. run casts state[0] to
 * ScreenGroupRanking$ContentView$2 and state[1] to JoinPoint, calls triggerRefresh, and returns
 * null for the void body.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenGroupRanking$ContentView$2RefreshClosure extends AroundClosure{

    public ScreenGroupRanking$ContentView$2RefreshClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        ScreenGroupRanking$ContentView$2.triggerRefresh((ScreenGroupRanking$ContentView$2)state[0],(JoinPoint)state[1]);
        return null;
    }
}
