/*
 * Runs PaperBean.getQuestion_open_score_aroundBody0 on the PaperBean and JoinPoint in this
 * AroundClosure's state array and returns the score boxed.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure1 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$PaperBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject wraps the int result as an Integer, since run can only return an
        // Object.
        return Conversions.intObject(GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean.getQuestion_open_score_aroundBody0((GetStudentPaperTestReportResultBean.PaperReportBean.PaperBean)state[0], (JoinPoint)state[1]));
    }
}
