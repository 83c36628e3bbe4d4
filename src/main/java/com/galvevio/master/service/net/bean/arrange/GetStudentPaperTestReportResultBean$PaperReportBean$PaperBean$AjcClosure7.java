/*
 * Passes a PaperBean, an int score and a JoinPoint from this AroundClosure's state array to
 * setQuestion_select_score_aroundBody6.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure7 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The score must sit at index 1 and the JoinPoint at index 2; the casts below fix this
        // order.
        GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean.setQuestion_select_score_aroundBody6((GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
