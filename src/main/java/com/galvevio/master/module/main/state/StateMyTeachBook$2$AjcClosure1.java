/*
 * Wraps the onCompleted call of StateMyTeachBook$2 so SafeAspectJ's around advice can run it; run
 * unpacks the saved state and calls handleBindCompleted.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMyTeachBook$2$AjcClosure1 extends AroundClosure { 

    public StateMyTeachBook$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMyTeachBook$2 subscriber = (StateMyTeachBook$2) state[0];
        // state[0] is the subscriber and state[1] the join point, in the order onCompleted built
        // them.
        subscriber.handleBindCompleted((JoinPoint) state[1]);
        return null;
    }

}
