/*
 * AspectJ closure that calls ScreenGroupRanking.onStartBody with the screen at state[0] and the
 * join point at state[1]. It returns that method's result to the around advice as is.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScreenGroupRankingOnStartClosure extends AroundClosure{

    public ScreenGroupRankingOnStartClosure(Object[] state){
        super(state);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        return ScreenGroupRanking.onStartBody((ScreenGroupRanking)state[0],(JoinPoint)state[1]);
    }
}
