/*
 * Around-closure that calls StorageService.writeCachedVersionCode; state[1] holds the int argument
 * in boxed form, so Conversions.intValue unboxes it before the call, and run returns null.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StorageService$AjcClosure27 extends AroundClosure {
    public StorageService$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StorageService.writeCachedVersionCode((StorageService) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
