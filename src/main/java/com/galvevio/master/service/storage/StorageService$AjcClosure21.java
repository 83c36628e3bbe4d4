/*
 * Around-closure that calls StorageService.readShowedNewPersonGuide and boxes its boolean with
 * Conversions.booleanObject, because run must return an Object to the aspect that invokes it.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StorageService$AjcClosure21 extends AroundClosure {
    public StorageService$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.booleanObject(StorageService.readShowedNewPersonGuide((StorageService) state[0], (JoinPoint) state[1]));
    }
}
