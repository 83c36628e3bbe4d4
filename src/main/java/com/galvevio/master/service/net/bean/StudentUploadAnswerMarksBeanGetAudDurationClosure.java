/*
 * Closure for StudentUploadAnswerMarksBean.getAud_duration: run ignores its args and returns that
 * bean's aud_duration through getAudDurationAround, taking the bean from state[0] and the join
 * point from state[1].
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentUploadAnswerMarksBeanGetAudDurationClosure extends AroundClosure {
    public StudentUploadAnswerMarksBeanGetAudDurationClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        return StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean.getAudDurationAround((StudentUploadAnswerDetail.DataBean.StudentUploadAnswerMarksBean) state[0], (JoinPoint) state[1]);

    }
}
