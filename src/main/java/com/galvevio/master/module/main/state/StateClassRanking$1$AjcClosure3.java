/*
 * Closure that the AspectJ around advice runs to perform the ranking subscriber's result handling.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.master.service.net.bean.group.GetGroupRankingResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassRanking$1$AjcClosure3 extends AroundClosure {
    public StateClassRanking$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        // Slots follow the order onNext packs them: subscriber, ranking result, join point; any
        // other order fails at the casts.
        Object[] state = this.state;
        StateClassRanking$1.onNextBody((StateClassRanking$1)state[0], (GetGroupRankingResultBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
