/*
 * Resumes the original setQuestionTitle call for around advice; the state array holds the
 * receiver, the new title string and the join point.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure29 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure29(Object[] state) {
        super(state);
    }

    /**
     * Slot 1 is cast to String, so a null title passes through to the body unchanged; the closure
     * itself returns null because the setter is void.
     */
    @Override
    public Object run(Object[] args) {
        GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.setQuestionTitle_aroundBody28((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (String) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
