/*
 * Runs PaperReportBean.getWrong_question_aroundBody4 on the bean and JoinPoint held in this
 * AroundClosure's state array.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure5 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The forwarded result goes back to the caller of run with no wrapping or conversion.
        return GetStudentPaperTestReportResultBean.PaperReportBean.getWrong_question_aroundBody4((GetStudentPaperTestReportResultBean.PaperReportBean)state[0], (JoinPoint)state[1]);
    }
}
