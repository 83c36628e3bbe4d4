/*
 * Closure that SafeAspectJ runs when it proceeds from ExercisePaperReportBeanData.setQuestions.
 * run unpacks the data object, the list and the join point from state, in the order setQuestions
 * packs them, and stores the list through setQuestionsBody.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExercisePaperReportBeanDataSetQuestionsClosure extends AroundClosure {
    public ExercisePaperReportBeanDataSetQuestionsClosure(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetExercisePaperReportBean.ExercisePaperReportBeanData data = (GetExercisePaperReportBean.ExercisePaperReportBeanData)state[0];
        List questions = (List)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];

        GetExercisePaperReportBean.ExercisePaperReportBeanData.setQuestionsBody(data, questions, joinPoint);
        // Null is returned because the setter being wrapped is void.
        return null;
    }
}
