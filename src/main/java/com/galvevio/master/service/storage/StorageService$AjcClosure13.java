/*
 * Around-closure that calls StorageService.createPersonSharedPreferences with the service at
 * state[0] and the join point at state[1], and passes its result straight back as the closure's
 * return value.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure13 extends AroundClosure {
    public StorageService$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StorageService.createPersonSharedPreferences((StorageService) state[0], (JoinPoint) state[1]);
    }
}
