/*
 * Carries {bean, joinPoint} for StatisBean.getMaxQuestionStudent. run reads this.state, not its
 * parameter, and returns getMaxQuestionStudentImpl's String, which is null if the field is unset.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatisBeanGetMaxQuestionStudentClosure extends AroundClosure {
    public StatisBeanGetMaxQuestionStudentClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return GetTeacherGroupsBlessingBean.ParamsBean.StatisBean.getMaxQuestionStudentImpl((GetTeacherGroupsBlessingBean.ParamsBean.StatisBean) state2[0], (JoinPoint) state2[1]);
    }
}
