/*
 * Around-advice closure that calls NetService$36.handleError with the subscriber, Throwable and
 * join point held at state indexes 0, 1 and 2, then returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$36$AjcClosure3 extends AroundClosure {
    public NetService$36$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$36.handleError((NetService$36) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
