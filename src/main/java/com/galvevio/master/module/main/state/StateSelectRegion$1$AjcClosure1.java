/*
 * Wraps the onCompleted body of StateSelectRegion$1 as an AspectJ AroundClosure. run() takes the
 * subscriber and join point from state and calls onCompletedBody.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateSelectRegion$1$AjcClosure1 extends AroundClosure {
    public StateSelectRegion$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateSelectRegion$1.onCompletedBody((StateSelectRegion$1) state[0], (JoinPoint) state[1]);
        return null;
    }
}
