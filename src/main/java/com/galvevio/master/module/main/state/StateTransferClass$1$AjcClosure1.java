/*
 * Wraps the subscriber's onCompleted body as an AspectJ around closure, so the SafeAspectJ advice
 * can run handleCompleted with the subscriber and join point kept in state.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTransferClass$1$AjcClosure1 extends AroundClosure {
    public StateTransferClass$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTransferClass$1.handleCompleted((StateTransferClass$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
