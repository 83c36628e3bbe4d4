/*
 * Closure behind Question.getQuestionId: when the aspect proceeds, run takes the question from
 * state[0] and the join point from state[1], as getQuestionId packed them, and returns the id
 * through getQuestionIdBody.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QuestionGetQuestionIdClosure extends AroundClosure {
    public QuestionGetQuestionIdClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetExercisePaperReportBean.Question question = (GetExercisePaperReportBean.Question)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];

        return (GetExercisePaperReportBean.Question.getQuestionIdBody(question, joinPoint));
    }
}
