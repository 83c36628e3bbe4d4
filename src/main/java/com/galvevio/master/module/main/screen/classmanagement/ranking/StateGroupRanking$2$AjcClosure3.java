/*
 * Around closure for StateGroupRanking$2.onError. It passes its stored subscriber, error and join
 * point to onErrorBody when run.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateGroupRanking$2$AjcClosure3 extends AroundClosure {
    public StateGroupRanking$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes follow the array built in onError: subscriber, then Throwable, then
        // JoinPoint.
        StateGroupRanking$2.onErrorBody(
                (StateGroupRanking$2)state[0],
                (Throwable)state[1],
                (JoinPoint)state[2]);
        return null;
    }
}
