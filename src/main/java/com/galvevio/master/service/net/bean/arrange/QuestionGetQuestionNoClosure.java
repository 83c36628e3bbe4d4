/*
 * Closure behind Question.getQuestionNo: run unpacks the question and the join point from state
 * and returns the number boxed, because run must return an Object.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QuestionGetQuestionNoClosure extends AroundClosure {
    public QuestionGetQuestionNoClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetExercisePaperReportBean.Question question = (GetExercisePaperReportBean.Question)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];

        // getQuestionNo turns this Integer back into an int with Conversions.intValue.
        return (Conversions.intObject(GetExercisePaperReportBean.Question.getQuestionNoBody(question, joinPoint)));
    }
}
