/*
 * Around-advice closure for the void aroundBody32: the instance, a String, two one-argument
 * callbacks in slots 2 and 3 and the JoinPoint.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure33 extends AroundClosure {

    public NetService$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // Both callbacks share one type, so swapping slots 2 and 3 would pass them in the wrong
        // order with no cast error.
        NetService.aroundBody32((NetService) objs[0], (String) objs[1], (SszAction1) objs[2], (SszAction1) objs[3], (JoinPoint) objs[4]);
        return null;
    }
}
