/*
 * Runs QuestionBean.getQuestion_fill_aroundBody4 on the QuestionBean and JoinPoint in this
 * AroundClosure's state array and returns the result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure5 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must be the QuestionBean and index 1 the JoinPoint, or a ClassCastException is
        // raised.
        return GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.getQuestion_fill_aroundBody4((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean)state[0], (JoinPoint)state[1]);
    }
}
