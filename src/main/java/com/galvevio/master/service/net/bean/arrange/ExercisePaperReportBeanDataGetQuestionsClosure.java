/*
 * Closure that SafeAspectJ runs when it proceeds from ExercisePaperReportBeanData.getQuestions.
 * run takes the data object from state[0] and the join point from state[1], the order getQuestions
 * packs them in, and returns the list through getQuestionsBody.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExercisePaperReportBeanDataGetQuestionsClosure extends AroundClosure {
    public ExercisePaperReportBeanDataGetQuestionsClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetExercisePaperReportBean.ExercisePaperReportBeanData data = (GetExercisePaperReportBean.ExercisePaperReportBeanData)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];

        return (GetExercisePaperReportBean.ExercisePaperReportBeanData.getQuestionsBody(data, joinPoint));
    }
}
