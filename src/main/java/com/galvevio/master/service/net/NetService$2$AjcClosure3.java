/*
 * Closure for NetService$2's onError. run passes state slots 0 to 2 (subscriber, throwable, join
 * point) to runOnError.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$2$AjcClosure3 extends AroundClosure {
    public NetService$2$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        NetService$2.runOnError((NetService$2) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
