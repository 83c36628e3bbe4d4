/*
 * Runs QuestionBean.getQuestion_select_aroundBody0 on the QuestionBean and JoinPoint in this
 * AroundClosure's state array and returns the result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure1 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The returned value goes back to the caller of run unchanged, with no boxing step.
        return GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.getQuestion_select_aroundBody0((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean)state[0], (JoinPoint)state[1]);
    }
}
