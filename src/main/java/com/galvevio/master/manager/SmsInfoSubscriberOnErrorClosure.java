package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onErrorAdvice. state holds subscriber, throwable and join point, in the order onError packs
 * them.
 */
public class SmsInfoSubscriberOnErrorClosure extends AroundClosure {
    public SmsInfoSubscriberOnErrorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SmsInfoSubscriber.onErrorAdvice((SmsInfoSubscriber) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
