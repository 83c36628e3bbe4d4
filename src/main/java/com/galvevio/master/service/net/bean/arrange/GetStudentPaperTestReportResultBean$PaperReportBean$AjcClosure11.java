/*
 * Passes a PaperReportBean, a RedoQuestionBean and a JoinPoint from this AroundClosure's state
 * array to setRedo_question_aroundBody10.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure11 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetStudentPaperTestReportResultBean.PaperReportBean.setRedo_question_aroundBody10((GetStudentPaperTestReportResultBean.PaperReportBean)state[0], (GetStudentPaperTestReportResultBean.PaperReportBean.RedoQuestionBean)state[1], (JoinPoint)state[2]);
        // run must return an Object, so it yields null; the result of the forwarded call, if any,
        // is not passed back.
        return null;
    }
}
