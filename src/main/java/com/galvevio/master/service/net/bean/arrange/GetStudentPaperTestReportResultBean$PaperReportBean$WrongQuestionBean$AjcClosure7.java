/*
 * Carries a setWrong_question_count call through around advice; the closure stores the receiver,
 * the boxed count and the join point and replays them in run.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure7 extends AroundClosure {
    public GetStudentPaperTestReportResultBean$PaperReportBean$WrongQuestionBean$AjcClosure7(Object[] state) {
        super(state);
    }

    /**
     * Slot 1 is unboxed by Conversions.intValue to fit the int parameter of the body; null is
     * returned because the setter is void.
     */
    @Override
    public Object run(Object[] args) {
        GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean.setWrong_question_count_aroundBody6((GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
