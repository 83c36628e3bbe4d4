/*
 * Around-advice closure for NetService$35 errors: run takes the subscriber, Throwable and join
 * point in onError's storage order and passes them to dispatchError.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$35$AjcClosure3 extends AroundClosure {
    public NetService$35$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$35.dispatchError((NetService$35) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
