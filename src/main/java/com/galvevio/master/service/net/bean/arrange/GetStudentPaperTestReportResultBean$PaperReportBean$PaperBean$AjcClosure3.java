/*
 * Passes a PaperBean, an int score and a JoinPoint from this AroundClosure's state array to
 * setQuestion_open_score_aroundBody2.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure3 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean.setQuestion_open_score_aroundBody2((GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        // No value from the set call is passed on, so run returns null to satisfy its Object
        // return type.
        return null;
    }
}
