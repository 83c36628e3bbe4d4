/*
 * Around-advice closure that forwards the NetService, nine Strings in slots 1 to 9 and the
 * JoinPoint in slot 10 to aroundBody54.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure55 extends AroundClosure {

    public NetService$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // All nine middle slots have the same type, so a change in their order would compile and
        // run but pass the values to the wrong parameters.
        return NetService.aroundBody54((NetService) objs[0], (String) objs[1], (String) objs[2], (String) objs[3], (String) objs[4], (String) objs[5], (String) objs[6], (String) objs[7], (String) objs[8], (String) objs[9], (JoinPoint) objs[10]);
    }
}
