/*
 * Wraps the onCompleted call of StateMyTeachBook$1 so SafeAspectJ's around advice can run it; run
 * unpacks the saved state and calls handleCompleted.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMyTeachBook$1$AjcClosure1 extends AroundClosure { 

    public StateMyTeachBook$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[0] is the subscriber and state[1] the join point, in the same order as the args
        // array built in onCompleted.
        StateMyTeachBook$1 subscriber = (StateMyTeachBook$1) state[0];
        subscriber.handleCompleted((JoinPoint) state[1]);
        return null;
    }

}
