/*
 * Closure behind Student.setPhone: run unpacks the student, the phone and the join point in the
 * order setPhone packs them, stores the phone through setPhoneBody and returns null for the void
 * setter.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentSetPhoneClosure extends AroundClosure {
    public StudentSetPhoneClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetExercisePaperReportBean.Student student = (GetExercisePaperReportBean.Student)state[0];
        String phone = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];

        GetExercisePaperReportBean.Student.setPhoneBody(student, phone, joinPoint);
        return null;
    }
}
