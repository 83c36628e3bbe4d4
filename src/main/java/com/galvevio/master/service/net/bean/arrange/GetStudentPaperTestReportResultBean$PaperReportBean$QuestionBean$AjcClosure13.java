/*
 * Runs QuestionBean.getContainSubQuestionOpen_aroundBody12 on the QuestionBean and JoinPoint in
 * this AroundClosure's state array and returns the result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure13 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure13(Object[] args) {
        super(args);
    }

    /**
     * run declares Throwable, so any exception the forwarded call throws passes straight out to
     * run's caller.
     */
    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.getContainSubQuestionOpen_aroundBody12((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean)state[0], (JoinPoint)state[1]);
    }
}
