/*
 * Closure that performs the original setOpen_question_uncheck call once around advice proceeds;
 * its state array is laid out as receiver, boxed flag, join point.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure21 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure21(Object[] state) {
        super(state);
    }

    /**
     * The flag in slot 1 is unboxed with Conversions.booleanValue to match the primitive parameter
     * of the body; for state {bean, Boolean.TRUE, jp} the body receives true. Returns null for the
     * void setter.
     */
    @Override
    public Object run(Object[] args) {
        GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.setOpen_question_uncheck_aroundBody20((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
