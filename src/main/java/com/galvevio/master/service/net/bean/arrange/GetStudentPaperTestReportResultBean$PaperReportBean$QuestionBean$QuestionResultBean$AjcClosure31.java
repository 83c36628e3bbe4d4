/*
 * Forwards to the original getSubQuestionResultBeanList body when around advice proceeds, using
 * the receiver and join point stored in the closure state.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure31 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure31(Object[] state) {
        super(state);
    }

    /**
     * Declared to throw Throwable, so any exception the body raises propagates unchanged to the
     * advice that called proceed; the returned object is passed back as is.
     */
    @Override
    public Object run(Object[] args) throws Throwable {
        return GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.getSubQuestionResultBeanList_aroundBody30((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (JoinPoint) this.state[1]);
    }
}
