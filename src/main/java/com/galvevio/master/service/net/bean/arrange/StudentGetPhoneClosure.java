/*
 * Closure behind Student.getPhone: when the aspect proceeds, run takes the student and the join
 * point from state[0] and state[1] and returns the phone through getPhoneBody.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentGetPhoneClosure extends AroundClosure {
    public StudentGetPhoneClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetExercisePaperReportBean.Student student = (GetExercisePaperReportBean.Student)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];

        return (GetExercisePaperReportBean.Student.getPhoneBody(student, joinPoint));
    }
}
