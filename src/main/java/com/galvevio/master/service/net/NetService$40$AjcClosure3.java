/*
 * This closure serves the onError join point. run casts its three state slots to subscriber,
 * throwable and join point, calls NetService$40.runError, and returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$40$AjcClosure3 extends AroundClosure  {
    public NetService$40$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$40.runError(((NetService$40)state[0]), ((Throwable)state[1]), ((JoinPoint)state[2]));
        return null;
    }
}
