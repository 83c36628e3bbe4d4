/*
 * Runs the onNext body of StorageService$9: reads subscriber, Bitmap item and join point from
 * state slots 0 to 2, ignoring run's argument, then calls dispatchNext and returns null.
 */
package com.galvevio.master.service.storage;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$9$DispatchNextClosure extends AroundClosure {
    public StorageService$9$DispatchNextClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        StorageService$9.dispatchNext((StorageService$9) state[0], (Bitmap) state[1], (JoinPoint) state[2]);
        return null;
    }
}
