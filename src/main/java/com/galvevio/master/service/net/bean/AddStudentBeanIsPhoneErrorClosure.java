/*
 * Closure handed to SafeAspectJ by AddStudentBean.isPhoneError. run unpacks the instance and join
 * point from the state array, calls isPhoneErrorBody and returns the stored flag boxed for the
 * advice to pass back.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentBeanIsPhoneErrorClosure extends AroundClosure {
	public AddStudentBeanIsPhoneErrorClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object instance = state[0];
        Object thisJoinPoint = (JoinPoint) state[1];
        return Conversions.booleanObject(AddStudentBean.isPhoneErrorBody((AddStudentBean) instance,(JoinPoint) thisJoinPoint));
    }
}
