/*
 * Closure around getQuestion_type: when advice proceeds, the original getter runs on the bean kept
 * in state slot 0, with the join point from slot 1.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure9 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure9(Object[] state) {
        super(state);
    }

    /**
     * The primitive int from the body is boxed by Conversions.intObject, because run returns
     * Object; a type code of 2 reaches the advice as Integer 2.
     */
    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.getQuestion_type_aroundBody8((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (JoinPoint) this.state[1]));
    }
}
