/*
 * Passes a PaperReportBean, a QuestionBean and a JoinPoint from this AroundClosure's state array
 * to setQuestion_aroundBody2.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure3 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State must be ordered target, new value, JoinPoint; a value of the wrong type fails its
        // cast before the call is made.
        GetStudentPaperTestReportResultBean.PaperReportBean.setQuestion_aroundBody2((GetStudentPaperTestReportResultBean.PaperReportBean)state[0], (GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
