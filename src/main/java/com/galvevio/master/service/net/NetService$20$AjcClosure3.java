/*
 * Closure for NetService$20's onError. run hands state slots 0 to 2 (subscriber, throwable, join
 * point) to runOnError.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$20$AjcClosure3 extends AroundClosure {
    public NetService$20$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        NetService$20.runOnError((NetService$20) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
