/*
 * Lets the around advice run the detail subscriber's error body: run unpacks the subscriber, the
 * Throwable and the join point from the captured state, in that order, and returns null.
 */
package com.galvevio.master.module.main.state.mockexam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StaterMockInfoDetail$1$AjcClosure3 extends AroundClosure {

    public StaterMockInfoDetail$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StaterMockInfoDetail$1.onDetailFailed((StaterMockInfoDetail$1) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
