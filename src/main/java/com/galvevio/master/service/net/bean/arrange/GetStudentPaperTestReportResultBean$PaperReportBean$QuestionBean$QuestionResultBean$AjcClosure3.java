/*
 * Closure that lets around advice on setQuestion_id continue into the original setter, reading
 * receiver, new id string and join point from state in that order.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure3 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure3(Object[] state) {
        super(state);
    }

    /**
     * The order of the three slots must match how the state array was filled; slots in another
     * order would fail the casts with ClassCastException. Returns null for the void call.
     */
    @Override
    public Object run(Object[] args) {
        GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.setQuestion_id_aroundBody2((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
