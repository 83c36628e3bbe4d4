/*
 * Closure for DataBean.getQuestion_score: run ignores its args, reads the bean and join point from
 * state[0] and state[1], and returns getQuestionScoreAround's int boxed by Conversions.intObject
 * as the Object result.
 */
package com.galvevio.master.service.net.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StudentUploadAnswerDetailDataBeanGetQuestionScoreClosure extends AroundClosure {
    public StudentUploadAnswerDetailDataBeanGetQuestionScoreClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        return Conversions.intObject(StudentUploadAnswerDetail.DataBean.getQuestionScoreAround((StudentUploadAnswerDetail.DataBean) state[0], (JoinPoint) state[1]));

    }


}
