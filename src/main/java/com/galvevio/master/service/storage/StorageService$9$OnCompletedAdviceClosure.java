/*
 * Runs the completion body of StorageService$9: takes the subscriber from state slot 0 and the
 * join point from slot 1, calls dispatchCompleted, and returns null.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$9$OnCompletedAdviceClosure extends AroundClosure {
    public StorageService$9$OnCompletedAdviceClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        StorageService$9.dispatchCompleted((StorageService$9) state[0], (JoinPoint) state[1]);
        return null;
    }
}
