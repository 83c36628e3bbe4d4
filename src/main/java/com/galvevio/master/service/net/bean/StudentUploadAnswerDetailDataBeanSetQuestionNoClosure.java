/*
 * Closure for DataBean.setQuestion_no: run ignores its args, unboxes state[1] with
 * Conversions.intValue, and hands it with the bean and the join point in state[2] to
 * setQuestionNoAround, returning null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentUploadAnswerDetailDataBeanSetQuestionNoClosure extends AroundClosure {
    public StudentUploadAnswerDetailDataBeanSetQuestionNoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        StudentUploadAnswerDetail.DataBean.setQuestionNoAround((StudentUploadAnswerDetail.DataBean) state[0],Conversions.intValue(state[1]), (JoinPoint) state[2]);

        return null;
    }
}
