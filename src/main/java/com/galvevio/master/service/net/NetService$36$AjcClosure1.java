/*
 * Around-advice closure that calls NetService$36.handleCompleted with the subscriber at state
 * index 0 and the join point at index 1, then returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$36$AjcClosure1 extends AroundClosure {
    public NetService$36$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$36.handleCompleted((NetService$36) state[0], (JoinPoint) state[1]);
        return null;
    }
}
