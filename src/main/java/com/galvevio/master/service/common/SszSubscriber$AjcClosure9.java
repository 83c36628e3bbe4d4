/*
 * Around-advice closure for SszSubscriber.onNext, whose state holds subscriber, item and join
 * point. The item stays an untyped Object because the closure has no access to T.
 */
package com.galvevio.master.service.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSubscriber$AjcClosure9 extends AroundClosure {
    public SszSubscriber$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SszSubscriber.onNextBody((SszSubscriber) state[0], state[1], (JoinPoint) state[2]);
        return null;
    }
}
