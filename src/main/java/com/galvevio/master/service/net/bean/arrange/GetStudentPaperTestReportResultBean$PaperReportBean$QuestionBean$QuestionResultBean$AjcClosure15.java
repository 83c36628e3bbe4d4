/*
 * Carries a call to the setter of N_isShowRedoRightIcon through around advice; the constructor
 * keeps the receiver, the boxed flag and the join point in the state array for later use by run.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure15 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure15(Object[] state) {
        super(state);
    }

    /**
     * Conversions.booleanValue turns state slot 1 back into a primitive before the body is called;
     * the method then returns null since the setter has no result.
     */
    @Override
    public Object run(Object[] args) {
        GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.setN_isShowRedoRightIcon_aroundBody14((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
