/*
 * Lets around advice on getQuestion_no continue into the original getter, taking the receiver and
 * join point from state slots 0 and 1.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure5 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure5(Object[] state) {
        super(state);
    }

    /**
     * The body returns a primitive int; Conversions.intObject boxes it so run can return Object,
     * so a question number of 7 comes back as Integer 7.
     */
    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.getQuestion_no_aroundBody4((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (JoinPoint) this.state[1]));
    }
}
