/*
 * Closure for DataBean.setQuestion_type: run ignores its args, unboxes state[1] with
 * Conversions.intValue, and passes it with the bean from state[0] and the join point from state[2]
 * to setQuestionTypeAround, returning null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentUploadAnswerDetailDataBeanSetQuestionTypeClosure extends AroundClosure {
    public StudentUploadAnswerDetailDataBeanSetQuestionTypeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        StudentUploadAnswerDetail.DataBean.setQuestionTypeAround((StudentUploadAnswerDetail.DataBean) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);

        return null;
    }
}
