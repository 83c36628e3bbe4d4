/*
 * Around-advice closure that forwards the NetService, two Strings and the JoinPoint from state
 * slots 0 to 3 to aroundBody36 and returns its result.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure37 extends AroundClosure {

    public NetService$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        return NetService.aroundBody36((NetService) objs[0], (String) objs[1], (String) objs[2], (JoinPoint) objs[3]);
    }
}
