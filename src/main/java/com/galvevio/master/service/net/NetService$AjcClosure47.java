/*
 * Around-advice closure that passes the NetService, a primitive int and the JoinPoint to
 * aroundBody46.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure47 extends AroundClosure {

    public NetService$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slot 1 is unboxed to int; the result is returned to the aspect as an Object.
        return NetService.aroundBody46((NetService) objs[0], Conversions.intValue(objs[1]), (JoinPoint) objs[2]);
    }
}
