/*
 * Around-advice closure that reads the NetService from state slot 0 and the JoinPoint from slot 1
 * and passes both to aroundBody0.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetService$AjcClosure1 extends AroundClosure {

    public NetService$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // aroundBody0 returns a primitive boolean, so Conversions.booleanObject boxes it because
        // run must return an Object.
        return Conversions.booleanObject(NetService.aroundBody0((NetService) this.state[0], (JoinPoint) this.state[1]));
    }
}
