/*
 * Closure for DataBean.setQuestion_id: run ignores its args and stores the String in state[1] on
 * the bean in state[0] through setQuestionIdAround, then returns null.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentUploadAnswerDetailDataBeanSetQuestionIdClosure extends AroundClosure {
    public StudentUploadAnswerDetailDataBeanSetQuestionIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudentUploadAnswerDetail.DataBean.setQuestionIdAround((StudentUploadAnswerDetail.DataBean) state[0],(String)state[1], (JoinPoint) state[2]);

        return null;
    }
}
