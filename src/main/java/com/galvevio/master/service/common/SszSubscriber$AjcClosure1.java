/*
 * Around-advice closure for SszSubscriber.onStart. run takes the subscriber and join point from
 * the state array that onStart built and calls onStartBody.
 */
package com.galvevio.master.service.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSubscriber$AjcClosure1 extends AroundClosure {
    public SszSubscriber$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SszSubscriber.onStartBody((SszSubscriber) state[0], (JoinPoint) state[1]);
        return null;
    }
}
