/*
 * Around-advice closure that reads StateShare and JoinPoint from its state by index and returns
 * the cargo built by buildTextContentCargo.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateShareTextContentClosure extends AroundClosure {
    public StateShareTextContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StateShare.buildTextContentCargo((StateShare) state[0], (JoinPoint) state[1]);
    }
}
