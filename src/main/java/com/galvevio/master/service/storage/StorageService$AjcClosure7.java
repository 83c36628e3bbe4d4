/*
 * Around-closure that calls StorageService.closePersonRealmOf with the stored service and join
 * point; it returns null because closing produces no value for the aspect.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure7 extends AroundClosure {
    public StorageService$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        StorageService.closePersonRealmOf((StorageService) state[0], (JoinPoint) state[1]);
        return null;
    }
}
