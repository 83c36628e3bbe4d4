/*
 * Around-closure for NetService$44.onCompleted: run ignores args, casts state[0] and state[1] to
 * subscriber and join point, calls handleCompleted, and returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$44$AjcClosure1 extends AroundClosure {
    public NetService$44$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        NetService$44.handleCompleted((NetService$44) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
