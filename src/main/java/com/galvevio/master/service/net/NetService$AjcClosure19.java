/*
 * Around-advice closure for aroundBody18 with ten state slots: the instance, a String, two
 * Integers, two Strings, three ints and the JoinPoint.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure19 extends AroundClosure {

    public NetService$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slots 2 and 3 are cast to Integer and can carry null, while slots 6 to 8 are unboxed to
        // primitive ints.
        return NetService.aroundBody18((NetService) objs[0], (String) objs[1], (Integer) objs[2], (Integer) objs[3], (String) objs[4], (String) objs[5], Conversions.intValue(objs[6]), Conversions.intValue(objs[7]), Conversions.intValue(objs[8]), (JoinPoint) objs[9]);
    }
}
