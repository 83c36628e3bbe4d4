/*
 * Around-closure that calls StorageService.readGroupCondition with the service, two Strings at
 * state[1] and state[2] and the join point at state[3], and returns what that read yields.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure39 extends AroundClosure {
    public StorageService$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return StorageService.readGroupCondition((StorageService) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
