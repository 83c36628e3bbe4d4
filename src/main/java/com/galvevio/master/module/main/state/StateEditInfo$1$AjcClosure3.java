/*
 * Closure for StateEditInfo$1.onError; run reads the subscriber, the Throwable and the join point
 * from state slots 0 to 2 and calls onErrorBody, returning null because the method is void.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateEditInfo$1$AjcClosure3 extends AroundClosure {
    public StateEditInfo$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateEditInfo$1.onErrorBody((StateEditInfo$1)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
