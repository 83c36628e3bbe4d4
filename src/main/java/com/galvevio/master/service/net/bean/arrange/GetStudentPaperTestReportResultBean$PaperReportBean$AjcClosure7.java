/*
 * Passes a PaperReportBean, a WrongQuestionBean and a JoinPoint from this AroundClosure's state
 * array to setWrong_question_aroundBody6.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure7 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The array given to the constructor becomes this state, so its layout decides what each
        // index below is cast to.
        Object[] state = this.state;
        GetStudentPaperTestReportResultBean.PaperReportBean.setWrong_question_aroundBody6((GetStudentPaperTestReportResultBean.PaperReportBean)state[0], (GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean)state[1], (JoinPoint)state[2]);
        return null;
    }
}
