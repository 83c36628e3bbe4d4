/*
 * Wraps the state's showConfirmDialog body as an AspectJ around closure, so the SafeAspectJ advice
 * can run showApplyConfirmDialog with the state and join point kept in state.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateTransferClass$AjcClosure1 extends AroundClosure {
    public StateTransferClass$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateTransferClass.showApplyConfirmDialog((StateTransferClass) state[0], (JoinPoint) state[1]);
        return null;
    }
}
