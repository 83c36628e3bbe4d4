/*
 * Around-advice closure that passes aroundBody2 a File, a nullable Integer, a primitive int, two
 * Strings and the JoinPoint, taken from state slots 1 to 6 after the instance.
 */
package com.galvevio.master.service.net;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure3 extends AroundClosure {

    public NetService$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slot 2 stays a boxed Integer while slot 3 is unboxed through Conversions.intValue.
        return NetService.aroundBody2((NetService) objs[0], (File) objs[1], (Integer) objs[2], Conversions.intValue(objs[3]), (String) objs[4], (String) objs[5], (JoinPoint) objs[6]);
    }
}
