/*
 * Wraps the onError call of StateMyTeachBook$1 so SafeAspectJ's around advice can run it; run
 * unpacks the saved state and calls handleLoadError.
 */
package com.galvevio.master.module.main.state;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StateMyTeachBook$1$AjcClosure3 extends AroundClosure { 

    public StateMyTeachBook$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StateMyTeachBook$1 subscriber = (StateMyTeachBook$1) state[0];
        // The order is subscriber, throwable, join point, as built in onError. It returns null
        // because the handler is void.
        subscriber.handleLoadError((Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }

}
