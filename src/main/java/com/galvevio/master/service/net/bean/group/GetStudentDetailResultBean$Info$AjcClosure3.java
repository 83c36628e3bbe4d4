/*
 * Wraps the body of Info's phone setter as an AspectJ around-closure: run reads the Info, the new
 * phone value and the join point from state slots 0, 1 and 2, stores the value, and returns null
 * because the setter is void.
 */
package com.galvevio.master.service.net.bean.group;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentDetailResultBean$Info$AjcClosure3 extends AroundClosure {
    public GetStudentDetailResultBean$Info$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetStudentDetailResultBean.Info.setPhone_aroundBody2((GetStudentDetailResultBean.Info) state[0], (java.lang.String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
