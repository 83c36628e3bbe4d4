/*
 * Around-advice closure for NetService$17.onError. run casts the three state slots to subscriber,
 * throwable and join point and calls runOnError.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$17$AjcClosure3 extends AroundClosure {
    public NetService$17$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$17.runOnError((NetService$17) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
