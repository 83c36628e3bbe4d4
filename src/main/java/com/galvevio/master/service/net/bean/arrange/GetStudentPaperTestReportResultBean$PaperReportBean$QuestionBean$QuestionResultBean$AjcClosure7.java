/*
 * Carries the setQuestion_no call through around advice; the state array holds the receiver, the
 * new number in boxed form and the join point.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure7 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure7(Object[] state) {
        super(state);
    }

    /**
     * Conversions.intValue unboxes slot 1 to match the int parameter of the body; for state {bean,
     * 12, jp} the body gets 12. Null is returned since the setter has no value.
     */
    @Override
    public Object run(Object[] args) {
        GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.setQuestion_no_aroundBody6((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
