/*
 * Closure behind Question.setQuestionNo: run unpacks the question, the boxed number and the join
 * point from state, then writes the number through setQuestionNoBody.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class QuestionSetQuestionNoClosure extends AroundClosure {
    public QuestionSetQuestionNoClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetExercisePaperReportBean.Question question = (GetExercisePaperReportBean.Question)state[0];
        // state[1] holds the Integer that setQuestionNo boxed with Conversions.intObject, so it
        // must be unboxed before the write.
        int questionNo = Conversions.intValue(state[1]);
        JoinPoint joinPoint = (JoinPoint)state[2];

        GetExercisePaperReportBean.Question.setQuestionNoBody(question, questionNo, joinPoint);
        return null;
    }
}
