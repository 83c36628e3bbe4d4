/*
 * Lets SafeAspectJ's around advice run NetService$26.onCompletedBody by wrapping the subscriber
 * and JoinPoint in an AspectJ closure.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$26$AjcClosure1 extends AroundClosure {
    public NetService$26$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; state holds the subscriber, then the JoinPoint.
        Object[] state = this.state;
        NetService$26.onCompletedBody((NetService$26) state[0], (JoinPoint) state[1]);
        return null;
    }
}
