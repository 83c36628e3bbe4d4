/*
 * Around-advice closure that forwards the NetService, one String and the JoinPoint from state
 * slots 0 to 2 to aroundBody66.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure67 extends AroundClosure {

    public NetService$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The result of aroundBody66 is returned as is.
        return NetService.aroundBody66((NetService) objs[0], (String) objs[1], (JoinPoint) objs[2]);
    }
}
