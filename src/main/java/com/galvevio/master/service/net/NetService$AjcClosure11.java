/*
 * Around-advice closure that passes the NetService, one String and the JoinPoint from state slots
 * 0 to 2 to aroundBody10.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$AjcClosure11 extends AroundClosure {

    public NetService$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The run argument is ignored; the values come from the state array given to the
        // constructor.
        Object[] objs = this.state;
        return NetService.aroundBody10((NetService) objs[0], (String) objs[1], (JoinPoint) objs[2]);
    }
}
