/*
 * Around-closure that calls StorageService.writeUserPhone using the state array fixed at
 * construction: the service, then a String argument, with the join point last.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure11 extends AroundClosure {
    public StorageService$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        StorageService.writeUserPhone((StorageService) state[0], (String) state[1], (JoinPoint) state[2]);
        // Returns null because writeUserPhone has no result to hand back to the aspect.
        return null;
    }
}
