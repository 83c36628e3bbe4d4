/*
 * Around-closure that calls StorageService.writeShowedAddStudentNewPersonGuide with only the
 * service at state[0] and the join point at state[1]; it returns null since the write has no
 * result.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure23 extends AroundClosure {
    public StorageService$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StorageService.writeShowedAddStudentNewPersonGuide((StorageService) state[0], (JoinPoint) state[1]);
        return null;
    }
}
