/*
 * Around-advice closure that passes aroundBody58 the NetService, two primitive longs and the
 * JoinPoint from state slots 0 to 3.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure59 extends AroundClosure {

    public NetService$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slots 1 and 2 are unboxed through Conversions.longValue because the target takes long
        // values.
        return NetService.aroundBody58((NetService) objs[0], Conversions.longValue(objs[1]), Conversions.longValue(objs[2]), (JoinPoint) objs[3]);
    }
}
