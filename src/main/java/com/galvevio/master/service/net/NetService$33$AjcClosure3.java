/*
 * Around-advice closure for NetService$33 errors: run reads the subscriber, Throwable and join
 * point from state in that order, the layout onError builds, and calls dispatchError.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$33$AjcClosure3 extends AroundClosure {
    public NetService$33$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$33.dispatchError((NetService$33) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
