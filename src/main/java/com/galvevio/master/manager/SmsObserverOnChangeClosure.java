package com.galvevio.master.manager;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Runs onChangeAdvice with the values SmsObserver.onChange packed into state, in the same order;
 * args is unused.
 */
public class SmsObserverOnChangeClosure extends AroundClosure {
    public SmsObserverOnChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SmsObserver.onChangeAdvice((SmsObserver) state[0], Conversions.booleanValue(state[1]), (Uri) state[2], (JoinPoint) state[3]);
        return null;
    }
}
