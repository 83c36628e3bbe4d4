/*
 * Around-advice closure for NetService$34 errors: run unpacks the subscriber, Throwable and join
 * point in the order onError stores them and calls dispatchError.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$34$AjcClosure3 extends AroundClosure {
    public NetService$34$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$34.dispatchError((NetService$34) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
