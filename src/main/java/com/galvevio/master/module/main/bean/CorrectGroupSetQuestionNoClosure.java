/*
 * Closure behind CorrectGroupAnswerQuestionsJsonBean.setQuestionNo, with state {bean, boxed
 * questionNo, joinPoint}. run unboxes state[1] with Conversions.intValue (Integer 5 becomes int
 * 5), writes it through setQuestionNoInternal and returns null.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CorrectGroupSetQuestionNoClosure extends AroundClosure {
    public CorrectGroupSetQuestionNoClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CorrectGroupAnswerQuestionsJsonBean bean = (CorrectGroupAnswerQuestionsJsonBean)state[0];
        int questionNo = Conversions.intValue(state[1]);
        JoinPoint joinPoint = (JoinPoint)state[2];
        CorrectGroupAnswerQuestionsJsonBean.setQuestionNoInternal(bean, questionNo, joinPoint);
        return null;
    }}
