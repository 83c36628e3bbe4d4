/*
 * Passes the search result list at state[1] to SearchBoxSubscriber.onNextBody with the subscriber
 * at state[0] and join point at state[2]; the raw List cast is unchecked.
 */
package com.galvevio.master.module.main.screen.register;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBoxSubscriberOnNextClosure extends AroundClosure {
    public SearchBoxSubscriberOnNextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchBoxSubscriber.onNextBody((SearchBoxSubscriber) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
