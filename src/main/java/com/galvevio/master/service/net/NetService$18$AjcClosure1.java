/*
 * Closure for NetService$18's onCompleted. run ignores its argument array and calls runOnCompleted
 * with the subscriber and join point held in state slots 0 and 1.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$18$AjcClosure1 extends AroundClosure {
    public NetService$18$AjcClosure1(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        NetService$18.runOnCompleted((NetService$18) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
