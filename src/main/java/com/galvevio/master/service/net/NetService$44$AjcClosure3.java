/*
 * Around-closure for NetService$44.onError: run casts state[0..2] to subscriber, throwable and
 * join point in that order, calls handleError, and returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$44$AjcClosure3 extends AroundClosure {
    public NetService$44$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        NetService$44.handleError((NetService$44) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
