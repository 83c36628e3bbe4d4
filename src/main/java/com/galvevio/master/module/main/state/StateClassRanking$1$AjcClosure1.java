/*
 * Closure that the AspectJ around advice runs to perform the ranking subscriber's error handling.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassRanking$1$AjcClosure1 extends AroundClosure {
    public StateClassRanking$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots hold the subscriber, the throwable and the join point, in the order onError packs
        // them.
        Object[] state = this.state;
        StateClassRanking$1.onErrorBody((StateClassRanking$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
