/*
 * Around-advice closure that forwards the NetService, one String and the JoinPoint from state
 * slots 0 to 2 to aroundBody34.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure35 extends AroundClosure {

    public NetService$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The run argument is ignored in favor of the state captured at construction.
        return NetService.aroundBody34((NetService) objs[0], (String) objs[1], (JoinPoint) objs[2]);
    }
}
