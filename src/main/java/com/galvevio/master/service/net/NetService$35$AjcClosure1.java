/*
 * Around-advice closure for NetService$35 completion: run reads the subscriber and join point from
 * state indexes 0 and 1 and calls dispatchCompleted.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$35$AjcClosure1 extends AroundClosure {
    public NetService$35$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$35.dispatchCompleted((NetService$35) state[0], (JoinPoint) state[1]);
        return null;
    }
}
