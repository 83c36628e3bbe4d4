/*
 * Around-closure that calls StorageService.buildPersonRealmConfiguration with the service at
 * state[0], a String at state[1] and the join point at state[2], and returns the configuration it
 * builds.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure3 extends AroundClosure {
    public StorageService$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StorageService.buildPersonRealmConfiguration((StorageService) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
