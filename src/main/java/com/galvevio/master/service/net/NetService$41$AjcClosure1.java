/*
 * Around-closure for NetService$41.onCompleted: run ignores its args, casts state[0] and state[1],
 * calls runCompleted and returns null for the void handler.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$41$AjcClosure1 extends AroundClosure {
    public NetService$41$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        NetService$41.runCompleted((NetService$41) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
