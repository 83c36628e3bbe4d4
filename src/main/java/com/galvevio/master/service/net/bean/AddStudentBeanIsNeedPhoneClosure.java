/*
 * Closure handed to SafeAspectJ by AddStudentBean.isNeedPhone. run unpacks the instance and join
 * point from the state array, calls isNeedPhoneBody and boxes the boolean, which isNeedPhone
 * unboxes with Conversions.booleanValue.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentBeanIsNeedPhoneClosure extends AroundClosure {
	public AddStudentBeanIsNeedPhoneClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object instance = state[0];
        Object thisJoinPoint = (JoinPoint) state[1];
        return Conversions.booleanObject(AddStudentBean.isNeedPhoneBody((AddStudentBean) instance,(JoinPoint) thisJoinPoint));
    }
}
