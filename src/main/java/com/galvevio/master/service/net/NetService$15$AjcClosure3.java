/*
 * Around-advice closure for NetService$15.onError. run casts state[0], state[1] and state[2] to
 * subscriber, throwable and join point and calls handleError.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$15$AjcClosure3 extends AroundClosure {
    public NetService$15$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$15.handleError((NetService$15) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
