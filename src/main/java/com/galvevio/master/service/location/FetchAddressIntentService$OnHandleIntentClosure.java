/*
 * AspectJ around-closure for FetchAddressIntentService.onHandleIntent. Its state array holds the
 * service, the intent and the join point, in that order. run passes them to doHandleIntent and
 * returns null because the method is void.
 */
package com.galvevio.master.service.location;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class FetchAddressIntentService$OnHandleIntentClosure extends AroundClosure {
    public FetchAddressIntentService$OnHandleIntentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] dummy) {
        Object[] state = this.state;
        FetchAddressIntentService service = (FetchAddressIntentService) state[0];
        Intent intent = (Intent)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        FetchAddressIntentService.doHandleIntent(service,intent,joinPoint);
        return null;
    }
}
