/*
 * Wraps the body of Info's phone getter as an AspectJ around-closure: run takes the Info from
 * state slot 0 and the join point from slot 1, and returns the stored phone string.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentDetailResultBean$Info$AjcClosure1 extends AroundClosure {
    public GetStudentDetailResultBean$Info$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GetStudentDetailResultBean.Info.getPhone_aroundBody0((GetStudentDetailResultBean.Info) state[0], (JoinPoint) state[1]);
    }
}
