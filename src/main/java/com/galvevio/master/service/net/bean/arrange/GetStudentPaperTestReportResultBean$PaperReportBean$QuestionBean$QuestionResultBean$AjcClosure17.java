/*
 * Resumes the original isOpen_question_uncheck getter when around advice proceeds, using the bean
 * held in state slot 0 and the join point in slot 1.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure17 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure17(Object[] state) {
        super(state);
    }

    /**
     * The args array passed in is not read; only state is used. The primitive boolean result is
     * boxed with Conversions.booleanObject so it can be returned as Object.
     */
    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.isOpen_question_uncheck_aroundBody16((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (JoinPoint) this.state[1]));
    }
}
