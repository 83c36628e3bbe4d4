/*
 * Lets the advice proceed into StateShareClass.getContainerBody with the state, the container and
 * the join point from slots 0 to 2, and returns the container that the body yields.
 */
package com.galvevio.master.module.main.state;

import com.galvevio.base.model.IContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateShareClass$AjcClosure1 extends AroundClosure {
    public StateShareClass$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        return StateShareClass.getContainerBody((StateShareClass) this.state[0], (IContainer) this.state[1], (JoinPoint) this.state[2]);
    }
}
