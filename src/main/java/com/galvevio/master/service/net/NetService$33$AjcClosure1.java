/*
 * Around-advice closure for NetService$33 completion: run takes the subscriber at state index 0
 * and the join point at index 1 and calls dispatchCompleted.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$33$AjcClosure1 extends AroundClosure {
    public NetService$33$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$33.dispatchCompleted((NetService$33) state[0], (JoinPoint) state[1]);
        return null;
    }
}
