/*
 * Around-closure that calls StorageService.readShowedAddStudentNewPersonGuide with the stored
 * service and join point, boxing the boolean result through Conversions.booleanObject so run can
 * return it as Object.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StorageService$AjcClosure25 extends AroundClosure {
    public StorageService$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return Conversions.booleanObject(StorageService.readShowedAddStudentNewPersonGuide((StorageService) state[0], (JoinPoint) state[1]));
    }
}
