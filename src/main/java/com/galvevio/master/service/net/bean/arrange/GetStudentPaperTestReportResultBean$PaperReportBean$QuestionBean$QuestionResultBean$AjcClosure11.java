/*
 * Lets around advice on the question-type setter resume the real assignment: the state array
 * captured at the call holds the receiver, the new value and the join point, in that order.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure11 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure11(Object[] state) {
        super(state);
    }

    /**
     * Slot 1 is boxed, so Conversions.intValue unboxes it before the body runs; for state {bean,
     * 4, jp} the body receives 4. Null is returned because the setter yields no value.
     */
    @Override
    public Object run(Object[] args) {
        GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.setQuestion_type_aroundBody10((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
