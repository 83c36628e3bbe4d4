/*
 * Wraps the apply-for-transfer error callback as an AspectJ around closure; run takes the
 * subscriber, the Throwable and the join point from state, in that order, and calls
 * handleApplyError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTransferClass$2$AjcClosure1 extends AroundClosure {
    public StateTransferClass$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTransferClass$2.handleApplyError((StateTransferClass$2) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
