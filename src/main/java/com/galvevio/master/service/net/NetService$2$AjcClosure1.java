/*
 * Closure for NetService$2's onCompleted. run reads the subscriber and join point from state slots
 * 0 and 1 and calls runOnCompleted.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$2$AjcClosure1 extends AroundClosure {
    public NetService$2$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        NetService$2.runOnCompleted((NetService$2) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
