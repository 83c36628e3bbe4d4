/*
 * Around-closure that calls StorageService.writeClientMainConfigBean with the service, a
 * ClientMainConfigResultBean.DataBean at state[1] and the join point at state[2]; run declares
 * Throwable, so failures from the write reach the aspect, and it returns null.
 */
package com.galvevio.master.service.storage;

import com.galvevio.master.service.net.bean.ClientMainConfigResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure15 extends AroundClosure {
    public StorageService$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StorageService.writeClientMainConfigBean((StorageService) state[0], (ClientMainConfigResultBean.DataBean) state[1], (JoinPoint) state[2]);
        return null;
    }
}
