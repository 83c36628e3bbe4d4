/*
 * Carries fromJson's {json, joinPoint}; run ignores its own argument, reads the constructor's
 * state array, and passes entries 0 and 1 to fromJsonImpl.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTeacherGroupsBlessingBeanFromJsonClosure extends AroundClosure {
    public GetTeacherGroupsBlessingBeanFromJsonClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return GetTeacherGroupsBlessingBean.fromJsonImpl((String) state2[0], (JoinPoint) state2[1]);
    }
}
