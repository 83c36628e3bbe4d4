/*
 * Closure for StateEditInfo$2.onError; run reads the subscriber, the Throwable and the join point
 * from state slots 0 to 2 and calls onErrorBody, returning null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateEditInfo$2$AjcClosure3 extends AroundClosure {
    public StateEditInfo$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateEditInfo$2.onErrorBody((StateEditInfo$2)state[0], (Throwable)state[1], (JoinPoint)state[2]);
        return null;
    }
}
