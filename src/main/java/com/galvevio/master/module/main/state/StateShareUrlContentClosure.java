/*
 * Around-advice closure that reads StateShare, title, content and JoinPoint from its state by
 * index and returns the cargo built by buildShareCargo.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateShareUrlContentClosure extends AroundClosure {
    public StateShareUrlContentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StateShare.buildShareCargo((StateShare) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
