/*
 * Around-advice closure that passes eight state slots to aroundBody14: the instance, two Strings,
 * a long, a float, two Integers and the JoinPoint.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure15 extends AroundClosure {

    public NetService$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slots 3 and 4 are unboxed to primitive long and float, while slots 5 and 6 are only cast
        // to Integer and so may stay null.
        return NetService.aroundBody14((NetService) objs[0], (String) objs[1], (String) objs[2], Conversions.longValue(objs[3]), Conversions.floatValue(objs[4]), (Integer) objs[5], (Integer) objs[6], (JoinPoint) objs[7]);
    }
}
