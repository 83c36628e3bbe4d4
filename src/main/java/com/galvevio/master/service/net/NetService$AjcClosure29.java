/*
 * Around-advice closure for the void aroundBody28: the instance, a String, then the no-argument
 * callback in slot 2 ahead of the one-argument callback in slot 3.
 */
package com.galvevio.master.service.net;

import com.galvevio.base.listener.action.SszAction0;
import com.galvevio.base.listener.action.SszAction1;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure29 extends AroundClosure {

    public NetService$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        // The callback order here is the reverse of aroundBody26's closure, so each closure's slot
        // layout must be kept as it is.
        NetService.aroundBody28((NetService) objs[0], (String) objs[1], (SszAction0) objs[2], (SszAction1) objs[3], (JoinPoint) objs[4]);
        return null;
    }
}
