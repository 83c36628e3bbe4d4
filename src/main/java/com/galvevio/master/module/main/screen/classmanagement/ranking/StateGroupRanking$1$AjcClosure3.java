/*
 * Around closure for StateGroupRanking$1.onNext. When run, it unpacks its stored state into a call
 * to onNextBody with the subscriber, the ranking result bean and the join point.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateGroupRanking$1$AjcClosure3 extends AroundClosure {
    public StateGroupRanking$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts depend on onNext filling state in the order subscriber,
        // GetGroupRankingResultBean, JoinPoint.
        StateGroupRanking$1.onNextBody(
                (StateGroupRanking$1)state[0],
                (GetGroupRankingResultBean)state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
