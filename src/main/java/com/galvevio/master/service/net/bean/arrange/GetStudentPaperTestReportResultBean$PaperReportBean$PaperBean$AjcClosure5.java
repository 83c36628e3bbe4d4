/*
 * Runs PaperBean.getQuestion_select_score_aroundBody4 on the PaperBean and JoinPoint in this
 * AroundClosure's state array and returns the score boxed.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure5 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int from the call becomes an Integer through Conversions.intObject before it leaves
        // run.
        return Conversions.intObject(GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean.getQuestion_select_score_aroundBody4((GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean)state[0], (JoinPoint)state[1]));
    }
}
