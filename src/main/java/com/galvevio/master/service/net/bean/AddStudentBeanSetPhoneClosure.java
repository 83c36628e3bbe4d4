/*
 * Closure handed to SafeAspectJ by AddStudentBean.setPhone. run unpacks the instance, the new
 * phone string and the join point in the order setPhone stored them, writes the phone through
 * setPhoneBody and returns null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddStudentBeanSetPhoneClosure extends AroundClosure {
	public AddStudentBeanSetPhoneClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        Object instance = state[0];
        Object phone = (String) state[1];
        Object thisJoinPoint = (JoinPoint) state[2];
        AddStudentBean.setPhoneBody((AddStudentBean) instance,(String)phone,(JoinPoint) thisJoinPoint);
        return null;
    }
}
