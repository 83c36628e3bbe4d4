/*
 * Closure handed to SafeAspectJ by AddStudentBean.setPhoneError. State slot 1 holds the flag boxed
 * by setPhoneError, so run unboxes it with Conversions.booleanValue, calls setPhoneErrorBody and
 * returns null for the void method.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddStudentBeanSetPhoneErrorClosure extends AroundClosure {
	public AddStudentBeanSetPhoneErrorClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object instance = state[0];
        boolean phoneError = Conversions.booleanValue(state[1]);
        Object thisJoinPoint = (JoinPoint) state[2];
        AddStudentBean.setPhoneErrorBody((AddStudentBean) instance,phoneError,(JoinPoint) thisJoinPoint);
        return null;
    }
}
