/*
 * Forwards the subscriber and join point from the state array to NetService$30.onCompletedAdvice
 * and returns null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$30$AjcClosure1 extends AroundClosure {
    public NetService$30$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$30.onCompletedAdvice((NetService$30) state[0], (JoinPoint) state[1]);
        return null;
    }
}
