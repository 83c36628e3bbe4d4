/*
 * Lets SafeAspectJ's around advice run NetService$22.onCompletedBody by wrapping the subscriber
 * and JoinPoint in an AspectJ closure.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$22$AjcClosure1 extends AroundClosure {
    public NetService$22$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored; state holds the subscriber, then the JoinPoint.
        Object[] state = this.state;
        NetService$22.onCompletedBody((NetService$22) state[0], (JoinPoint) state[1]);
        return null;
    }
}
