package com.galvevio.master.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs onNextAdvice. state holds subscriber, bean and join point, in the order onNext packs them.
 */
public class SmsInfoSubscriberOnNextClosure extends AroundClosure {
    public SmsInfoSubscriberOnNextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SmsInfoSubscriber.onNextAdvice((SmsInfoSubscriber) state[0], (SmsInfoBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
