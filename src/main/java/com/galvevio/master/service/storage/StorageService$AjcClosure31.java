/*
 * Around-closure that calls StorageService.writeSelectedQuestionsNum; the int argument is stored
 * boxed at state[1] and is unboxed by Conversions.intValue before the call, and run then returns
 * null.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StorageService$AjcClosure31 extends AroundClosure {
    public StorageService$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StorageService.writeSelectedQuestionsNum((StorageService) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
