/*
 * Wraps the body of the question-id getter as an AspectJ around closure, so advice can call
 * proceed and reach the original read through run.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure1 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * Ignores args and reads the receiver from slot 0 and the join point from slot 1 of the stored
     * state array; the returned value passes back unchanged.
     */
    @Override
    public Object run(Object[] args) {
        return GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.getQuestion_id_aroundBody0((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (JoinPoint) this.state[1]);
    }
}
