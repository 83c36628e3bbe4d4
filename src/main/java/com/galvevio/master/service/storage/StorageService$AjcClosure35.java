/*
 * Around-closure that calls StorageService.writePaperGroupWrongQuesProfileBean with the service,
 * three Strings at state[1] to state[3], the bean at state[4] and the join point at state[5]; the
 * casts depend on the state array being filled in that order.
 */
package com.galvevio.master.service.storage;

import com.galvevio.master.service.net.bean.arrange.PaperGroupWrongQuesProfileBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure35 extends AroundClosure {
    public StorageService$AjcClosure35(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StorageService.writePaperGroupWrongQuesProfileBean((StorageService) state[0], (String) state[1], (String) state[2], (String) state[3], (PaperGroupWrongQuesProfileBean) state[4], (JoinPoint) state[5]);
        return null;
    }
}
