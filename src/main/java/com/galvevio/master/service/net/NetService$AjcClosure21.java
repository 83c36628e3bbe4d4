/*
 * Around-advice closure for aroundBody20 with nine state slots: the instance, a String, two
 * Integers, two Strings, two ints and the JoinPoint.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure21 extends AroundClosure {

    public NetService$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The Integer casts keep null values, but slots 6 and 7 must hold numbers because they are
        // unboxed to int.
        return NetService.aroundBody20((NetService) objs[0], (String) objs[1], (Integer) objs[2], (Integer) objs[3], (String) objs[4], (String) objs[5], Conversions.intValue(objs[6]), Conversions.intValue(objs[7]), (JoinPoint) objs[8]);
    }
}
