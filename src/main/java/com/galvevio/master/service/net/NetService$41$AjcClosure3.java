/*
 * Around-closure for NetService$41.onError: run casts state[0..2] to subscriber, throwable and
 * join point, calls runError, and returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$41$AjcClosure3 extends AroundClosure {
    public NetService$41$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        NetService$41.runError((NetService$41) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
