/*
 * Closure used by TeacherStudentBean.getStudentPhone; running it returns the student's phone, or
 * an empty string, from getStudentPhoneBody.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TeacherStudentPhoneGetClosure extends AroundClosure {
    public TeacherStudentPhoneGetClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State holds the bean at slot 0 and the join point at slot 1.
        return TeacherStudentBean.getStudentPhoneBody((TeacherStudentBean) state[0], (JoinPoint) state[1]);
    }
}
