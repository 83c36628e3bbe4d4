/*
 * Wraps the subscriber's onError body as an AspectJ around closure; run takes the subscriber, the
 * Throwable and the join point from state, in that order, and calls handleLoadError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTransferClass$1$AjcClosure3 extends AroundClosure {
    public StateTransferClass$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTransferClass$1.handleLoadError((StateTransferClass$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
