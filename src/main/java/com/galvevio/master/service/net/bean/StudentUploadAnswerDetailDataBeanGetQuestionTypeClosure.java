/*
 * Closure for DataBean.getQuestion_type: run ignores its args, reads the bean and join point from
 * state[0] and state[1], and returns getQuestionTypeAround's int boxed by Conversions.intObject.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentUploadAnswerDetailDataBeanGetQuestionTypeClosure extends AroundClosure {
    public StudentUploadAnswerDetailDataBeanGetQuestionTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        return Conversions.intObject(StudentUploadAnswerDetail.DataBean.getQuestionTypeAround((StudentUploadAnswerDetail.DataBean) state[0], (JoinPoint) state[1]));

    }

}
