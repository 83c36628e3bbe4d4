/*
 * Passes an InfoBean, a boolean and a JoinPoint from this AroundClosure's state array to
 * setHas_uncheck_open_question_aroundBody6.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure7 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The flag sits boxed at index 1; Conversions.booleanValue turns it back into the
        // primitive boolean the call takes.
        GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.setHas_uncheck_open_question_aroundBody6((GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
