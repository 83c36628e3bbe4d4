/*
 * Same shape of closure for isOpenQuestionReDoUncheck: advice that proceeds ends up here, and the
 * stored receiver and join point are handed to the original getter body.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure19 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure19(Object[] state) {
        super(state);
    }

    /**
     * Slot 0 must hold a QuestionResultBean or the cast throws ClassCastException; the boolean
     * answer is boxed before it is returned to the proceeding advice.
     */
    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.isOpenQuestionReDoUncheck_aroundBody18((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (JoinPoint) this.state[1]));
    }
}
