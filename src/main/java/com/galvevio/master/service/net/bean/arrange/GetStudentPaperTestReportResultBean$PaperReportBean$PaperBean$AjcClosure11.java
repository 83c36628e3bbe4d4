/*
 * Passes a PaperBean, an int score and a JoinPoint from this AroundClosure's state array to
 * setQuestion_fill_score_aroundBody10.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure11 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 1 holds the score boxed; Conversions.intValue unwraps it to the int that the call
        // takes.
        GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean.setQuestion_fill_score_aroundBody10((GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
