/*
 * Around-advice closure for NetService$34 completion: run passes the subscriber from state[0] and
 * the join point from state[1] to dispatchCompleted.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$34$AjcClosure1 extends AroundClosure {
    public NetService$34$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$34.dispatchCompleted((NetService$34) state[0], (JoinPoint) state[1]);
        return null;
    }
}
