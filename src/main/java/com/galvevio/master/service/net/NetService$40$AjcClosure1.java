/*
 * This closure serves the onCompleted join point. run casts state[0] to NetService$40 and state[1]
 * to the join point, hands both to NetService$40.runCompleted, and returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$40$AjcClosure1 extends AroundClosure  {
    public NetService$40$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$40.runCompleted(((NetService$40)state[0]), ((JoinPoint)state[1]));
        return null;
    }
}
