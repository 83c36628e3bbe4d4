/*
 * Around-advice closure that passes aroundBody44 the NetService, two primitive ints and the
 * JoinPoint from state slots 0 to 3.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure45 extends AroundClosure {

    public NetService$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Both int slots are unboxed through Conversions.intValue, in the order aroundBody44
        // expects.
        return NetService.aroundBody44((NetService) objs[0], Conversions.intValue(objs[1]), Conversions.intValue(objs[2]), (JoinPoint) objs[3]);
    }
}
