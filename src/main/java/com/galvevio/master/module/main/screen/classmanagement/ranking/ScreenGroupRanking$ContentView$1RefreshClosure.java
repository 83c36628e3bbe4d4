/*
 * AspectJ closure for the first refresh listener. run casts state[0] to
 * ScreenGroupRanking$ContentView$1 and state[1] to JoinPoint, calls triggerRefresh, and returns
 * null because that body is void.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenGroupRanking$ContentView$1RefreshClosure extends AroundClosure{

    public ScreenGroupRanking$ContentView$1RefreshClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        ScreenGroupRanking$ContentView$1.triggerRefresh((ScreenGroupRanking$ContentView$1)state[0],(JoinPoint)state[1]);
        return null;
    }
}
