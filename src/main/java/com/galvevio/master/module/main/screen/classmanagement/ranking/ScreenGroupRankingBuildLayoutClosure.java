/*
 * AspectJ closure that calls ScreenGroupRanking.buildLayout with the screen at state[0] and the
 * join point at state[1]. It hands the result back to the around advice unchanged.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenGroupRankingBuildLayoutClosure extends AroundClosure{

    public ScreenGroupRankingBuildLayoutClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        return ScreenGroupRanking.buildLayout((ScreenGroupRanking)state[0],(JoinPoint)state[1]);
    }
}
