/*
 * Runs the body of DataBean.getPhone for the around advice, taking the bean from state[0] and the
 * join point from state[1] as getPhone packed them, and returns the phone string.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataBeanGetPhoneClosure extends AroundClosure {
    public DataBeanGetPhoneClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FindTeacherByPhoneBean.DataBean bean = (FindTeacherByPhoneBean.DataBean)state[0];
        JoinPoint point = (JoinPoint)state[1];
        return FindTeacherByPhoneBean.DataBean.getPhoneAroundBody(bean, point);
    }
}
