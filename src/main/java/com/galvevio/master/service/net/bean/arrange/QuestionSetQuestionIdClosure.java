/*
 * Closure behind Question.setQuestionId: run unpacks the question, the id and the join point in
 * the order setQuestionId packs them, writes the id through setQuestionIdBody and returns null for
 * the void setter.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionSetQuestionIdClosure extends AroundClosure {
    public QuestionSetQuestionIdClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetExercisePaperReportBean.Question question = (GetExercisePaperReportBean.Question)state[0];
        String questionId = (String)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];

        GetExercisePaperReportBean.Question.setQuestionIdBody(question, questionId, joinPoint);
        return null;
    }
}
