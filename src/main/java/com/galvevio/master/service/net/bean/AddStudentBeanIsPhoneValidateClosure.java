/*
 * Closure handed to SafeAspectJ by AddStudentBean.isPhoneValidate. run calls isPhoneValidateBody
 * with the instance and join point from the state array and boxes the result. It declares throws
 * Throwable because that body does.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentBeanIsPhoneValidateClosure extends AroundClosure {
	public AddStudentBeanIsPhoneValidateClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        Object instance = state[0];
        Object thisJoinPoint = (JoinPoint) state[1];
        return Conversions.booleanObject(AddStudentBean.isPhoneValidateBody((AddStudentBean) instance,(JoinPoint) thisJoinPoint));
    }
}
