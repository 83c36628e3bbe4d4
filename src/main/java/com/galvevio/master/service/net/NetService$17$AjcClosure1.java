/*
 * Around-advice closure for NetService$17.onCompleted. run unpacks the subscriber and join point
 * from the captured state and passes them to runOnCompleted.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$17$AjcClosure1 extends AroundClosure {
    public NetService$17$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$17.runOnCompleted((NetService$17) state[0], (JoinPoint) state[1]);
        return null;
    }
}
