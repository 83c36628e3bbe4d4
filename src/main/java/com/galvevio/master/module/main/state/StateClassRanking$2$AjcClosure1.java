/*
 * Closure that the AspectJ around advice runs for the encourage subscriber's completion.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassRanking$2$AjcClosure1 extends AroundClosure {
    public StateClassRanking$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots hold the subscriber and the join point, in the order onCompleted packs them.
        Object[] state = this.state;
        StateClassRanking$2.onCompletedBody((StateClassRanking$2)state[0], (JoinPoint)state[1]);
        return null;
    }
}
