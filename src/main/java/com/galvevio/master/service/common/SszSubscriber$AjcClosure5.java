/*
 * Around-advice closure for SszSubscriber.onError, whose state holds subscriber, throwable and
 * join point in that order. run declares Throwable because onErrorBody may throw it.
 */
package com.galvevio.master.service.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSubscriber$AjcClosure5 extends AroundClosure {
    public SszSubscriber$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SszSubscriber.onErrorBody((SszSubscriber) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
