/*
 * Around-closure that calls StorageService.writeGroupCondition with the service, two Strings at
 * state[1] and state[2], a GetGroupConditionResultBean.Data at state[3] and the join point at
 * state[4]; it returns null because the write has no result.
 */
package com.galvevio.master.service.storage;

import com.galvevio.master.service.net.bean.group.GetGroupConditionResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StorageService$AjcClosure41 extends AroundClosure {
    public StorageService$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        StorageService.writeGroupCondition((StorageService) state[0], (String) state[1], (String) state[2], (GetGroupConditionResultBean.Data) state[3], (JoinPoint) state[4]);
        return null;
    }
}
