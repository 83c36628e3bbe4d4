/*
 * Around-advice closure that passes only the NetService and the JoinPoint to aroundBody52 and
 * returns its result.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure53 extends AroundClosure {

    public NetService$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Only two state slots are read, because aroundBody52 takes no other arguments.
        return NetService.aroundBody52((NetService) objs[0], (JoinPoint) objs[1]);
    }
}
