/*
 * Around-advice closure that passes aroundBody48 the NetService, a String, a primitive int and the
 * JoinPoint.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure49 extends AroundClosure {

    public NetService$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The String in slot 1 is cast, while slot 2 is unboxed through Conversions.intValue.
        return NetService.aroundBody48((NetService) objs[0], (String) objs[1], Conversions.intValue(objs[2]), (JoinPoint) objs[3]);
    }
}
