/*
 * Around-closure that calls StorageService.openPersonRealm with the service at state[0] and the
 * join point at state[1], and returns whatever that call opens as its result.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure5 extends AroundClosure {
    public StorageService$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return StorageService.openPersonRealm((StorageService) state[0], (JoinPoint) state[1]);
    }
}
