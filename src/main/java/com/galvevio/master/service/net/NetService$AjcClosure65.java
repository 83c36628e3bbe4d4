/*
 * Around-advice closure that passes aroundBody64 the NetService, two Integers and the JoinPoint
 * from state slots 0 to 3.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure65 extends AroundClosure {

    public NetService$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Both Integer slots are only cast, so null values pass through.
        return NetService.aroundBody64((NetService) objs[0], (Integer) objs[1], (Integer) objs[2], (JoinPoint) objs[3]);
    }
}
