/*
 * Casts the subscriber, throwable and join point out of the state array and runs
 * NetService$31.onErrorAdvice, returning null.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetService$31$AjcClosure3 extends AroundClosure {
    public NetService$31$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        NetService$31.onErrorAdvice((NetService$31) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
