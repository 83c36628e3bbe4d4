/*
 * Around-advice closure that passes only the NetService and the JoinPoint to aroundBody62 and
 * returns its result.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure63 extends AroundClosure {

    public NetService$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // aroundBody62 needs no other arguments, so only two slots are read.
        return NetService.aroundBody62((NetService) objs[0], (JoinPoint) objs[1]);
    }
}
