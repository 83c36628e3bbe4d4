/*
 * Carries {bean, joinPoint} for StatisBean.getMaxQuestion. run reads this.state rather than its
 * parameter, calls getMaxQuestionImpl, and boxes the int with Conversions.intObject so it can
 * return Object.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StatisBeanGetMaxQuestionClosure extends AroundClosure {
    public StatisBeanGetMaxQuestionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return Conversions.intObject(GetTeacherGroupsBlessingBean.ParamsBean.StatisBean.getMaxQuestionImpl((GetTeacherGroupsBlessingBean.ParamsBean.StatisBean) state2[0], (JoinPoint) state2[1]));
    }
}
