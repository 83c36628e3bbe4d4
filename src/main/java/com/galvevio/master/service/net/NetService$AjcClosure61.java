/*
 * Around-advice closure that forwards the NetService, three Strings and the JoinPoint from state
 * slots 0 to 4 to aroundBody60.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure61 extends AroundClosure {

    public NetService$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The slot order must match aroundBody60's three String parameters.
        return NetService.aroundBody60((NetService) objs[0], (String) objs[1], (String) objs[2], (String) objs[3], (JoinPoint) objs[4]);
    }
}
