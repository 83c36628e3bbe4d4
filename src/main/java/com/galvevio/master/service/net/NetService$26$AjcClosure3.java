/*
 * Lets the around advice run NetService$26.onErrorBody by wrapping the subscriber, the error and
 * the JoinPoint in an AspectJ closure.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$26$AjcClosure3 extends AroundClosure {
    public NetService$26$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // state holds the subscriber, then the Throwable, then the JoinPoint; args is ignored.
        Object[] state = this.state;
        NetService$26.onErrorBody((NetService$26) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
