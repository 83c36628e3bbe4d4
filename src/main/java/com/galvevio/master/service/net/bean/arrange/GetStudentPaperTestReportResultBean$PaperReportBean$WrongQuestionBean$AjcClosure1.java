/*
 * Lets around advice on WrongQuestionBean.getFirst_wrong_no reach the original getter, with the
 * receiver and join point saved in the closure state.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure1 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * The int result is boxed with Conversions.intObject so it fits the Object return type of run;
     * the args parameter is not consulted.
     */
    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean.getFirst_wrong_no_aroundBody0((GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean) this.state[0], (JoinPoint) this.state[1]));
    }
}
