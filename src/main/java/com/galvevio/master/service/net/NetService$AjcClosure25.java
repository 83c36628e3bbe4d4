/*
 * Around-advice closure for the void aroundBody24, whose arguments are the instance, two longs, a
 * String, an int, a one-argument callback, a no-argument callback and the JoinPoint.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure25 extends AroundClosure {

    public NetService$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slots 1, 2 and 4 are unboxed to primitives; the two callbacks are passed through as they
        // are.
        NetService.aroundBody24((NetService) objs[0], Conversions.longValue(objs[1]), Conversions.longValue(objs[2]), (String) objs[3], Conversions.intValue(objs[4]), (SszAction1) objs[5], (SszAction0) objs[6], (JoinPoint) objs[7]);
        // The target returns nothing, and run must return an Object, so it returns null.
        return null;
    }
}
