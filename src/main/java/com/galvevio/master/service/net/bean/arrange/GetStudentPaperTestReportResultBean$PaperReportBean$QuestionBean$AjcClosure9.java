/*
 * Runs QuestionBean.getQuestion_open_aroundBody8 on the QuestionBean and JoinPoint in this
 * AroundClosure's state array and returns the result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure9 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Works like the other getter closures: state[0] is the target and state[1] the JoinPoint.
        return GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.getQuestion_open_aroundBody8((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean)state[0], (JoinPoint)state[1]);
    }
}
