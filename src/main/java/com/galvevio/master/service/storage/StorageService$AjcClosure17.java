/*
 * Around-closure that calls StorageService.readClientMainConfigBean with the service at state[0]
 * and the join point at state[1], returning the bean it reads as the closure's result.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure17 extends AroundClosure {
    public StorageService$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return StorageService.readClientMainConfigBean((StorageService) state[0], (JoinPoint) state[1]);
    }
}
