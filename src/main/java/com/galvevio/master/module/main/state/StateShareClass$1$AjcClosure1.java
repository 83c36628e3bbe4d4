/*
 * Lets the advice proceed into StateShareClass$1.onCompletedBody, taking the observer and join
 * point from slots 0 and 1 of the captured state array, and returns null.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateShareClass$1$AjcClosure1 extends AroundClosure {
    public StateShareClass$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        StateShareClass$1.onCompletedBody((StateShareClass$1) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
