/*
 * Closure the aspect runs to execute getArrangePapersFromJsonBody, unpacking the JSON text and
 * join point from the constructor's state array in that order.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetArrangePapersFromJsonClosure extends AroundClosure {
    public GetArrangePapersFromJsonClosure(Object[] state){super(state);}
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetArrangePapersResultBean.getArrangePapersFromJsonBody((String)state[0],(JoinPoint)state[1]);
    }
}
