/*
 * Closure behind CorrectStudentAnswerQuestionsJsonBean.getQuestionType. run takes the bean from
 * state[0] and the JoinPoint from state[1], then boxes the int from getQuestionTypeInternal with
 * Conversions.intObject because run must return an Object.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CorrectStudentGetQuestionTypeClosure extends AroundClosure {
    public CorrectStudentGetQuestionTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CorrectStudentAnswerQuestionsJsonBean bean = (CorrectStudentAnswerQuestionsJsonBean)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        return Conversions.intObject(CorrectStudentAnswerQuestionsJsonBean.getQuestionTypeInternal(bean, joinPoint));
    }
}
