/*
 * Wraps the onError call of StateMyTeachBook$2 so SafeAspectJ's around advice can run it; run
 * unpacks the saved state and calls handleBindError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMyTeachBook$2$AjcClosure3 extends AroundClosure { 

    public StateMyTeachBook$2$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMyTeachBook$2 subscriber = (StateMyTeachBook$2) state[0];
        // The order is subscriber, throwable, join point, as built in onError. It returns null
        // because the handler is void.
        subscriber.handleBindError((Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }

}
