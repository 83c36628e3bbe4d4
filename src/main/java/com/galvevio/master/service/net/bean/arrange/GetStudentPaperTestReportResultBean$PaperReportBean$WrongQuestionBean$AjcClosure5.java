/*
 * Resumes the original getWrong_question_count getter of WrongQuestionBean when around advice
 * proceeds, using the state captured at the call.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure5 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure5(Object[] state) {
        super(state);
    }

    /**
     * The count comes back as a primitive int and is boxed with Conversions.intObject; a count of
     * 3 reaches the advice as Integer 3.
     */
    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean.getWrong_question_count_aroundBody4((GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean) this.state[0], (JoinPoint) this.state[1]));
    }
}
