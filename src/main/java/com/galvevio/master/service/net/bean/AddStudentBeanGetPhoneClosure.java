/*
 * Closure handed to SafeAspectJ by AddStudentBean.getPhone. run reads the instance from state slot
 * 0 and the join point from slot 1, then returns the phone string from getPhoneBody.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentBeanGetPhoneClosure extends AroundClosure {
	public AddStudentBeanGetPhoneClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object instance = state[0];
        Object thisJoinPoint = (JoinPoint) state[1];
        return AddStudentBean.getPhoneBody((AddStudentBean) instance,(JoinPoint) thisJoinPoint);
    }
}
