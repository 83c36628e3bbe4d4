/*
 * Closure behind CorrectStudentAnswerQuestionsJsonBean.getQuestionId. run ignores its args, takes
 * the bean from state[0] and the JoinPoint from state[1], and returns questionId through
 * getQuestionIdInternal.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorrectStudentGetQuestionIdClosure extends AroundClosure {
    public CorrectStudentGetQuestionIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CorrectStudentAnswerQuestionsJsonBean thisObj = (CorrectStudentAnswerQuestionsJsonBean)state[0];
        JoinPoint thisJoinPoint = (JoinPoint)state[1];
        return CorrectStudentAnswerQuestionsJsonBean.getQuestionIdInternal(thisObj, thisJoinPoint);
    }
}
