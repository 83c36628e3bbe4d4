/*
 * Around-advice closure that passes the NetService, a primitive int and the JoinPoint to
 * aroundBody42.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure43 extends AroundClosure {

    public NetService$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The int in slot 1 is unboxed through Conversions.intValue before the call.
        return NetService.aroundBody42((NetService) objs[0], Conversions.intValue(objs[1]), (JoinPoint) objs[2]);
    }
}
