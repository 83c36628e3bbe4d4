/*
 * Around-closure that calls StorageService.readPaperGroupWrongQuesProfileBean with the service,
 * three Strings at state[1] to state[3] and the join point at state[4], and returns the bean it
 * reads.
 */
package com.galvevio.master.service.storage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure37 extends AroundClosure {
    public StorageService$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return StorageService.readPaperGroupWrongQuesProfileBean((StorageService) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
