/*
 * Around closure for StateGroupRanking$2.onCompleted. When run, it calls onCompletedBody with the
 * subscriber and join point stored in its state.
 */
package com.galvevio.master.module.main.screen.classmanagement.ranking;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateGroupRanking$2$AjcClosure1 extends AroundClosure {
    public StateGroupRanking$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This closure has only two slots, because onCompleted has no argument: the subscriber at
        // 0 and the JoinPoint at 1.
        StateGroupRanking$2.onCompletedBody(
                (StateGroupRanking$2)state[0],
                (JoinPoint)state[1]);
        return null;
    }
}
