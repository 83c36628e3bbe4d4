/*
 * Around-advice closure that forwards the NetService, three Strings and the JoinPoint from state
 * slots 0 to 4 to aroundBody12.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure13 extends AroundClosure {

    public NetService$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The slot order must match aroundBody12's parameter order, with the JoinPoint in the last
        // slot.
        return NetService.aroundBody12((NetService) objs[0], (String) objs[1], (String) objs[2], (String) objs[3], (JoinPoint) objs[4]);
    }
}
