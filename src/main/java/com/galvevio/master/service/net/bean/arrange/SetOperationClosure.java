/*
 * Closure that writes the OperationBean from state[1] into the bean at state[0] through
 * setOperationBody; it returns null because the advised setter is void.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOperationClosure extends AroundClosure {
    public SetOperationClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetArrangePapersResultBean.setOperationBody((GetArrangePapersResultBean)state[0],(GetArrangePapersResultBean.OperationBean)state[1],(JoinPoint)state[2]);
        return null;
    }
}
