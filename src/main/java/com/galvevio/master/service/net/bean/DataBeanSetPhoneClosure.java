/*
 * Runs the body of DataBean.setPhone for the around advice: it casts state[0], state[1] and
 * state[2] to bean, phone and join point, writes the field and returns null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataBeanSetPhoneClosure extends AroundClosure {
    public DataBeanSetPhoneClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FindTeacherByPhoneBean.DataBean bean = (FindTeacherByPhoneBean.DataBean)state[0];
        // A null phone casts to null without error and clears the field.
        String phone = (String)state[1];
        JoinPoint point = (JoinPoint)state[2];
        FindTeacherByPhoneBean.DataBean.setPhoneAroundBody(bean, phone, point);
        return null;
    }
}
