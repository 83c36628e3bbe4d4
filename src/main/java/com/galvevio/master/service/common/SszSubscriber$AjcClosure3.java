/*
 * Around-advice closure for SszSubscriber.onCompleted. run takes the subscriber and join point
 * from the state array that onCompleted built and calls onCompletedBody.
 */
package com.galvevio.master.service.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszSubscriber$AjcClosure3 extends AroundClosure {
    public SszSubscriber$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SszSubscriber.onCompletedBody((SszSubscriber) state[0], (JoinPoint) state[1]);
        return null;
    }
}
