/*
 * Runs the body of DataBean.getNShortPhone for the around advice, using state index 0 for the bean
 * and index 1 for the join point, and returns nShortPhone without conversion.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DataBeanGetNShortPhoneClosure extends AroundClosure {
    public DataBeanGetNShortPhoneClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FindTeacherByPhoneBean.DataBean bean = (FindTeacherByPhoneBean.DataBean)state[0];
        JoinPoint point = (JoinPoint)state[1];
        return FindTeacherByPhoneBean.DataBean.getNShortPhoneAroundBody(bean, point);
    }
}
