/*
 * Around-advice closure for SszSubscriber.isFilterException. run boxes the boolean from
 * isFilterExceptionBody with Conversions.booleanObject, and isFilterException unboxes it again
 * with Conversions.booleanValue.
 */
package com.galvevio.master.service.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SszSubscriber$AjcClosure7 extends AroundClosure {
    public SszSubscriber$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SszSubscriber.isFilterExceptionBody((SszSubscriber) state[0], (Throwable) state[1], (JoinPoint) state[2]));
    }
}
