/*
 * Carries {bean, boxed int, joinPoint} for StatisBean.setMaxQuestion. run unboxes entry 1 with
 * Conversions.intValue, calls setMaxQuestionImpl, and returns null because the setter yields no
 * value.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StatisBeanSetMaxQuestionClosure extends AroundClosure {
    public StatisBeanSetMaxQuestionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object obj = null;
        Object[] state2 = this.state;
        GetTeacherGroupsBlessingBean.ParamsBean.StatisBean.setMaxQuestionImpl((GetTeacherGroupsBlessingBean.ParamsBean.StatisBean) state2[0], Conversions.intValue(state2[1]), (JoinPoint) state2[2]);
        return obj;
    }
}
