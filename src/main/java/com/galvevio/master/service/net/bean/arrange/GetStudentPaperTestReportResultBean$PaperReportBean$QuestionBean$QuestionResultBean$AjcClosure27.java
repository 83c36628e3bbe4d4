/*
 * Closure for the getQuestionTitle getter: when advice proceeds, run calls the original body with
 * the bean and join point kept in state.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure27 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure27(Object[] state) {
        super(state);
    }

    /**
     * The result is already an object reference, so, unlike the int and boolean getters, no
     * Conversions boxing step is needed before returning it.
     */
    @Override
    public Object run(Object[] args) {
        return GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.getQuestionTitle_aroundBody26((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (JoinPoint) this.state[1]);
    }
}
