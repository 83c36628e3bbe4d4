/*
 * Lets the advice finish onCompleted by calling SearchBoxSubscriber.onCompletedBody; unlike the
 * other subscriber closures, state has two slots, subscriber then join point.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBoxSubscriberOnCompletedClosure extends AroundClosure {
    public SearchBoxSubscriberOnCompletedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchBoxSubscriber.onCompletedBody((SearchBoxSubscriber) state[0], (JoinPoint) state[1]);
        return null;
    }
}
