/*
 * Closure behind CorrectStudentAnswerQuestionsJsonBean.setQuestionId, with state laid out as
 * {bean, questionId, joinPoint}. run stores the id through setQuestionIdInternal and returns null
 * because the setter has no result.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorrectStudentSetQuestionIdClosure extends AroundClosure {
    public CorrectStudentSetQuestionIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CorrectStudentAnswerQuestionsJsonBean thisObj = (CorrectStudentAnswerQuestionsJsonBean)state[0];
        String questionId = (String)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        CorrectStudentAnswerQuestionsJsonBean.setQuestionIdInternal(thisObj, questionId, thisJoinPoint);
        return null;
    }
}
