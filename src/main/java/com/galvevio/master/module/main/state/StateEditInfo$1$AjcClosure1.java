/*
 * Closure that the SafeAspectJ around advice runs for StateEditInfo$1.onCompleted; run casts the
 * captured state back to the subscriber and its join point and calls the empty body.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateEditInfo$1$AjcClosure1 extends AroundClosure {
    public StateEditInfo$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateEditInfo$1.onCompletedBody((StateEditInfo$1)state[0], (JoinPoint)state[1]);
        return null;
    }
}
