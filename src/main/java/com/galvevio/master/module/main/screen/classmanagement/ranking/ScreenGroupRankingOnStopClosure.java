/*
 * AspectJ closure that calls ScreenGroupRanking.onStopBody with the screen at state[0] and the
 * join point at state[1]. It returns null to the advice because that body is void.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenGroupRankingOnStopClosure extends AroundClosure{

    public ScreenGroupRankingOnStopClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        ScreenGroupRanking.onStopBody((ScreenGroupRanking)state[0],(JoinPoint)state[1]);
        return null;
    }
}
