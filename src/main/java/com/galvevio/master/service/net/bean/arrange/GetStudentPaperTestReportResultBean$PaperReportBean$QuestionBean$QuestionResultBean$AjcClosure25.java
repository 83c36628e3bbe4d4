/*
 * Forwards a proceeding around advice to the original setSolution body, with the nested Solution
 * value saved alongside the receiver in the closure state.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure25 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure25(Object[] state) {
        super(state);
    }

    /**
     * Slot 1 is cast to QuestionResultBean.Solution; a value of another type fails with
     * ClassCastException here, before the body runs, while a null slot casts without error. Null
     * is returned as the setter has no result.
     */
    @Override
    public Object run(Object[] args) {
        GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.setSolution_aroundBody24((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.Solution) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
