/*
 * Around-advice closure for SszExceptionHandler.handlerException. run unpacks the state array
 * built there, in the order exception then join point, and calls handlerBody with them.
 */
package com.galvevio.master.service.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SszExceptionHandler$AjcClosure1 extends AroundClosure {
    public SszExceptionHandler$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SszExceptionHandler.handlerBody((Exception) state[0], (JoinPoint) state[1]);
        return null;
    }
}
