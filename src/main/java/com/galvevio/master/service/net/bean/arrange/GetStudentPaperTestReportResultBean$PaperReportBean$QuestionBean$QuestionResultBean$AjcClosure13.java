/*
 * Closure around the boolean getter isN_isShowRedoRightIcon, letting advice continue into the
 * original getter body with the receiver and join point saved in state.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure13 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$QuestionResultBean$AjcClosure13(Object[] state) {
        super(state);
    }

    /**
     * The body returns a primitive boolean, but run must return Object, so
     * Conversions.booleanObject boxes it; a false result reaches the advice as a Boolean false,
     * not as null.
     */
    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean.isN_isShowRedoRightIcon_aroundBody12((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.QuestionResultBean) this.state[0], (JoinPoint) this.state[1]));
    }
}
