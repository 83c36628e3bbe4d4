/*
 * Closure used by StudentBean.getPhone; running it returns the bean's phone through getPhoneBody.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentPhoneGetClosure extends AroundClosure {
    public StudentPhoneGetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The bean is at slot 0 and the join point at slot 1, as getPhone packs them.
        return StudentBean.getPhoneBody((StudentBean) state[0], (JoinPoint) state[1]);
    }
}
