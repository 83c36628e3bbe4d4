/*
 * Around-advice closure that passes aroundBody40 the NetService, a File, two primitive ints and
 * the JoinPoint from state slots 0 to 4.
 */
package com.galvevio.master.service.net;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure41 extends AroundClosure {

    public NetService$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Slots 2 and 3 are unboxed to int; the File in slot 1 is only cast.
        return NetService.aroundBody40((NetService) objs[0], (File) objs[1], Conversions.intValue(objs[2]), Conversions.intValue(objs[3]), (JoinPoint) objs[4]);
    }
}
