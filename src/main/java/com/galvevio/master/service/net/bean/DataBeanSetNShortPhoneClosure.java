/*
 * Runs the body of DataBean.setNShortPhone for the around advice: it reads the bean, the new
 * string and the join point from state indexes 0 to 2, stores the string through
 * setNShortPhoneAroundBody and returns null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataBeanSetNShortPhoneClosure extends AroundClosure {
    public DataBeanSetNShortPhoneClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FindTeacherByPhoneBean.DataBean bean = (FindTeacherByPhoneBean.DataBean)state[0];
        String nShortPhone = (String)state[1];
        JoinPoint point = (JoinPoint)state[2];
        FindTeacherByPhoneBean.DataBean.setNShortPhoneAroundBody(bean, nShortPhone, point);
        return null;
    }
}
