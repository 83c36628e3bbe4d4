/*
 * Around-closure that calls StorageService.writeShowedNewPersonGuide, which takes no value beyond
 * the service and the join point; it returns null because the write yields nothing.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure19 extends AroundClosure {
    public StorageService$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StorageService.writeShowedNewPersonGuide((StorageService) state[0], (JoinPoint) state[1]);
        return null;
    }
}
