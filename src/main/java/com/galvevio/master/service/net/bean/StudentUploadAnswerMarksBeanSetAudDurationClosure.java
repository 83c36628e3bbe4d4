/*
 * Closure for StudentUploadAnswerMarksBean.setAud_duration: run ignores its args and stores the
 * Integer in state[1], which may be null, on the mark bean in state[0] through
 * setAudDurationAround, returning null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentUploadAnswerMarksBeanSetAudDurationClosure extends AroundClosure {
    public StudentUploadAnswerMarksBeanSetAudDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;

        StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.setAudDurationAround((StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean) state[0], (Integer) state[1], (JoinPoint) state[2]);
        return null;
    }

}
