/*
 * Closure that the AspectJ around advice runs for the encourage subscriber's error handling.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateClassRanking$2$AjcClosure3 extends AroundClosure {
    public StateClassRanking$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots hold the subscriber, the throwable and the join point, in the order onError packs
        // them.
        Object[] state = this.state;
        StateClassRanking$2.onErrorBody((StateClassRanking$2)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
