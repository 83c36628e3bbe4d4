/*
 * Closure behind CorrectGroupAnswerQuestionsJsonBean.setQuestionId, with state laid out as {bean,
 * questionId, joinPoint}. run stores the id through setQuestionIdInternal and returns null because
 * the setter has no result.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CorrectGroupSetQuestionIdClosure extends AroundClosure {
    public CorrectGroupSetQuestionIdClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CorrectGroupAnswerQuestionsJsonBean thisObj = (CorrectGroupAnswerQuestionsJsonBean)state[0];
        String questionId = (String)state[1];
        JoinPoint thisJoinPoint = (JoinPoint)state[2];
        CorrectGroupAnswerQuestionsJsonBean.setQuestionIdInternal(thisObj, questionId, thisJoinPoint);
        return null;
    }
}
