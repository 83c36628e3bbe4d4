/*
 * Around-advice closure that runs the void aroundBody4 with the NetService from slot 0 and the
 * JoinPoint from slot 1.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure5 extends AroundClosure {

    public NetService$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        NetService.aroundBody4((NetService) this.state[0], (JoinPoint) this.state[1]);
        // Nothing is returned by aroundBody4, so run returns null.
        return null;
    }
}
