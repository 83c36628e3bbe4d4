/*
 * Around-closure for NetService$42.onCompleted: run ignores its args, casts state[0] and state[1],
 * calls runCompleted and returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$42$AjcClosure1 extends AroundClosure {
    public NetService$42$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        NetService$42.runCompleted((NetService$42) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
