/*
 * Closure behind CorrectGroupAnswerQuestionsJsonBean.getQuestionId. run ignores its args, takes
 * the bean from state[0] and the JoinPoint from state[1], and returns the bean's questionId
 * through getQuestionIdInternal.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorrectGroupGetQuestionIdClosure extends AroundClosure {
    public CorrectGroupGetQuestionIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CorrectGroupAnswerQuestionsJsonBean thisObj = (CorrectGroupAnswerQuestionsJsonBean)state[0];
        JoinPoint thisJoinPoint = (JoinPoint)state[1];
        return CorrectGroupAnswerQuestionsJsonBean.getQuestionIdInternal(thisObj, thisJoinPoint);
    }
}
