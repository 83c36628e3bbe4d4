/*
 * Runs PaperBean.getQuestion_fill_score_aroundBody8 on the PaperBean and JoinPoint in this
 * AroundClosure's state array and returns the score boxed.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure9 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only the captured state is read; the args handed to run play no part in the call.
        Object[] state = this.state;
        return Conversions.intObject(GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean.getQuestion_fill_score_aroundBody8((GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean)state[0], (JoinPoint)state[1]));
    }
}
