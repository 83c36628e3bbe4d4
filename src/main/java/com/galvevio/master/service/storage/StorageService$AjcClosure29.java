/*
 * Around-closure that calls StorageService.readCachedVersionCode with the service and join point,
 * then boxes the int result through Conversions.intObject because run must return an Object.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StorageService$AjcClosure29 extends AroundClosure {
    public StorageService$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.intObject(StorageService.readCachedVersionCode((StorageService) state[0], (JoinPoint) state[1]));
    }
}
