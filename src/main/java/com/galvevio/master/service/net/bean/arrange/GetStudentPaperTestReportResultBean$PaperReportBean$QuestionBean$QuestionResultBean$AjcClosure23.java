/*
 * Lets around advice reach the original getSolution body; the closure only forwards and adds no
 * logic of its own.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure23 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure23(Object[] state) {
        super(state);
    }

    /**
     * The receiver comes from state slot 0 and the join point from slot 1; the object the body
     * returns is handed back as is, with no boxing step.
     */
    @Override
    public Object run(Object[] args) {
        return GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.getSolution_aroundBody22((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (JoinPoint) this.state[1]);
    }
}
