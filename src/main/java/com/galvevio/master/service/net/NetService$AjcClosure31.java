/*
 * Around-advice closure for the void aroundBody30: the instance, two Strings, a no-argument
 * callback in slot 3, a one-argument callback in slot 4 and the JoinPoint.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure31 extends AroundClosure {

    public NetService$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The callbacks are passed through uncast beyond their interface types; run then returns
        // null because the body returns nothing.
        NetService.aroundBody30((NetService) objs[0], (String) objs[1], (String) objs[2], (SszAction0) objs[3], (SszAction1) objs[4], (JoinPoint) objs[5]);
        return null;
    }
}
