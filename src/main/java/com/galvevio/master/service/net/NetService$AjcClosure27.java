/*
 * Around-advice closure for the void aroundBody26: the instance, two Strings, a one-argument
 * callback in slot 3, a no-argument callback in slot 4 and the JoinPoint.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure27 extends AroundClosure {

    public NetService$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        NetService.aroundBody26((NetService) objs[0], (String) objs[1], (String) objs[2], (SszAction1) objs[3], (SszAction0) objs[4], (JoinPoint) objs[5]);
        // The call has no result, so run returns null after aroundBody26 finishes.
        return null;
    }
}
