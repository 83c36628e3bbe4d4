/*
 * Closure for WrongQuestionBean.setFirst_wrong_no; its state array holds the receiver, the new
 * number boxed, and the join point, in that order.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure3 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure3(Object[] state) {
        super(state);
    }

    /**
     * Conversions.intValue unboxes slot 1 before calling the body, so a boxed 5 becomes int 5; run
     * returns null as the setter has no result.
     */
    @Override
    public Object run(Object[] args) {
        GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean.setFirst_wrong_no_aroundBody2((GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
