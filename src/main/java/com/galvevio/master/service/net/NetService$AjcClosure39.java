/*
 * Around-advice closure that passes the NetService, a primitive int and the JoinPoint to
 * aroundBody38.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure39 extends AroundClosure {

    public NetService$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slot 1 is unboxed through Conversions.intValue because the target takes an int.
        return NetService.aroundBody38((NetService) objs[0], Conversions.intValue(objs[1]), (JoinPoint) objs[2]);
    }
}
