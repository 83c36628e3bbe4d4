package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onCompletedAdvice with state[0] as the subscriber and state[1] as the join point; args is
 * unused.
 */
public class SmsInfoSubscriberOnCompletedClosure extends AroundClosure {
    public SmsInfoSubscriberOnCompletedClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SmsInfoSubscriber.onCompletedAdvice((SmsInfoSubscriber) state[0], (JoinPoint) state[1]);
        return null;
    }
}
