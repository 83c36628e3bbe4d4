/*
 * Runs SearchBoxSubscriber.onErrorBody for the advice, taking the subscriber from state[0], the
 * error from state[1] and the join point from state[2]; run returns null.
 */
package com.galvevio.master.module.main.screen.register;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBoxSubscriberOnErrorClosure extends AroundClosure {
    public SearchBoxSubscriberOnErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchBoxSubscriber.onErrorBody((SearchBoxSubscriber) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
