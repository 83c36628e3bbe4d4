/*
 * Casts the subscriber, throwable and join point out of the state array in onError's order and
 * runs NetService$30.onErrorAdvice, returning null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$30$AjcClosure3 extends AroundClosure {
    public NetService$30$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$30.onErrorAdvice((NetService$30) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
