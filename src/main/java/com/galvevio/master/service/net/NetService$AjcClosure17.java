/*
 * Around-advice closure that hands aroundBody16 the instance, two Strings, an int, a String,
 * another int and the JoinPoint from state slots 0 to 6.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure17 extends AroundClosure {

    public NetService$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slots 3 and 5 go through Conversions.intValue because the target takes primitive ints.
        return NetService.aroundBody16((NetService) objs[0], (String) objs[1], (String) objs[2], Conversions.intValue(objs[3]), (String) objs[4], Conversions.intValue(objs[5]), (JoinPoint) objs[6]);
    }
}
