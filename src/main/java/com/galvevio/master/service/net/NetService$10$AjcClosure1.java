/*
 * Packages a NetService$10 subscriber and its join point so the around advice can proceed into the
 * empty completion body.
 */
package com.galvevio.master.service.net;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the woven body of NetService$10.onCompleted for the around advice
public class NetService$10$AjcClosure1 extends AroundClosure
{
    public NetService$10$AjcClosure1(final Object[] array) {
        super(array);
    }
    
    @Override
    public Object run(final Object[] array) {
        final Object[] state = this.state;
        // Slot 0 is the subscriber and slot 1 the join point. The called body returns nothing, so
        // run yields null.
        NetService$10.emptyCompletedAdvice((NetService$10) state[0], (JoinPoint) state[1]);
        return null;
    }
}
