/*
 * Closure for DataBean.getQuestion_id: run ignores its args and returns getQuestionIdAround's
 * String for the bean in state[0], passing along the join point from state[1].
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudentUploadAnswerDetailDataBeanGetQuestionIdClosure extends AroundClosure {
    public StudentUploadAnswerDetailDataBeanGetQuestionIdClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return StudentUploadAnswerDetail.DataBean.getQuestionIdAround((StudentUploadAnswerDetail.DataBean) state[0], (JoinPoint) state[1]);

    }
}
