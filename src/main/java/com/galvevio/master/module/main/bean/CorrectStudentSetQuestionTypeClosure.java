/*
 * Closure behind CorrectStudentAnswerQuestionsJsonBean.setQuestionType, with state {bean, boxed
 * questionType, joinPoint}. run unboxes state[1] with Conversions.intValue (Integer 4 becomes int
 * 4), writes it through setQuestionTypeInternal and returns null.
 */
package com.galvevio.master.module.main.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CorrectStudentSetQuestionTypeClosure extends AroundClosure {
    public CorrectStudentSetQuestionTypeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        CorrectStudentAnswerQuestionsJsonBean bean = (CorrectStudentAnswerQuestionsJsonBean)state[0];
        int questionType = Conversions.intValue(state[1]);
        JoinPoint joinPoint = (JoinPoint)state[2];
        CorrectStudentAnswerQuestionsJsonBean.setQuestionTypeInternal(bean, questionType, joinPoint);
        return null;
    }
}
