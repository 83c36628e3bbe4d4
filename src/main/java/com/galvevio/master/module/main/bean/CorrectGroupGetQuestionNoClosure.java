/*
 * Closure behind CorrectGroupAnswerQuestionsJsonBean.getQuestionNo. run takes the bean from
 * state[0] and the JoinPoint from state[1], then boxes the int from getQuestionNoInternal with
 * Conversions.intObject because run must return an Object.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CorrectGroupGetQuestionNoClosure extends AroundClosure {
    public CorrectGroupGetQuestionNoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CorrectGroupAnswerQuestionsJsonBean bean = (CorrectGroupAnswerQuestionsJsonBean)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        return Conversions.intObject(CorrectGroupAnswerQuestionsJsonBean.getQuestionNoInternal(bean, joinPoint));
    }}
