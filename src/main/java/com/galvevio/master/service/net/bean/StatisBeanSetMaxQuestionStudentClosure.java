/*
 * Carries {bean, String, joinPoint} for StatisBean.setMaxQuestionStudent. run passes entry 1
 * unchanged, null included, to setMaxQuestionStudentImpl and returns null for the void setter.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatisBeanSetMaxQuestionStudentClosure extends AroundClosure {
    public StatisBeanSetMaxQuestionStudentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        GetTeacherGroupsBlessingBean.ParamsBean.StatisBean.setMaxQuestionStudentImpl((GetTeacherGroupsBlessingBean.ParamsBean.StatisBean) state2[0], (String) state2[1], (JoinPoint) state2[2]);
        return null;
    }
}
