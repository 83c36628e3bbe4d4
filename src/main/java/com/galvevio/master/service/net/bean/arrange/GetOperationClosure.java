/*
 * Closure that returns the operation field through getOperationBody, taking the bean from state[0]
 * and the join point from state[1].
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetOperationClosure extends AroundClosure {
    public GetOperationClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetArrangePapersResultBean.getOperationBody((GetArrangePapersResultBean)state[0],(JoinPoint)state[1]);
    }
}
