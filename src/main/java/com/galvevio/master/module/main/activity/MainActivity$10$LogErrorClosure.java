/*
 * Unpacks the state array built in MainActivity$10.onError, ordered as observer, message and join
 * point, and runs logError with those values, returning null because the handled method is void.
 */
package com.galvevio.master.module.main.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivity$10$LogErrorClosure extends AroundClosure {
    public MainActivity$10$LogErrorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainActivity$10.logError((MainActivity$10) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
