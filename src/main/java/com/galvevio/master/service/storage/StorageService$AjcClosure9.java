/*
 * Around-closure that calls StorageService.readUserPhone with the service at state[0] and the join
 * point at state[1], and returns the value it reads.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure9 extends AroundClosure {
    public StorageService$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return StorageService.readUserPhone((StorageService) state[0], (JoinPoint) state[1]);
    }
}
