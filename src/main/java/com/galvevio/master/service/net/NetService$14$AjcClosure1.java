/*
 * Around-advice closure for NetService$14.onCompleted. Its run ignores the args passed in and
 * unpacks the subscriber and join point from the state array captured at construction.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$14$AjcClosure1 extends AroundClosure {
    public NetService$14$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$14.handleCompleted((NetService$14) state[0], (JoinPoint) state[1]);
        return null;
    }
}
