/*
 * Lets InfoBean.setStudentPhone reach setStudentPhoneBody, which stores the given string as
 * studentPhone.
 */
package com.galvevio.master.service.net.bean.testbook;

import com.galvevio.master.service.net.bean.testbook.TestBookResultRequestBean.InfoBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStudentPhoneClosure extends AroundClosure {
    public SetStudentPhoneClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (this.state);
        // The order {bean, phone, joinPoint} must match the array built in setStudentPhone. The
        // void result becomes null.
        InfoBean.setStudentPhoneBody(((InfoBean) state[0]), ((String) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
