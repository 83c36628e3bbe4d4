/*
 * Runs the onNext body of StorageService$7: reads subscriber, File item and join point from state
 * slots 0 to 2, ignoring run's argument, then calls dispatchNext and returns null.
 */
package com.galvevio.master.service.storage;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$7$DispatchNextClosure extends AroundClosure {
    public StorageService$7$DispatchNextClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        StorageService$7.dispatchNext((StorageService$7) state[0], (File) state[1], (JoinPoint) state[2]);
        return null;
    }
}
