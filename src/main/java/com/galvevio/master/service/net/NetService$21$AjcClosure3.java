/*
 * Closure for NetService$21's onError. run passes state slots 0 to 2 (subscriber, throwable, join
 * point) to adviseError.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$21$AjcClosure3 extends AroundClosure {
    public NetService$21$AjcClosure3(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        NetService$21.adviseError((NetService$21) this.state[0], (Throwable) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
