/*
 * Passes an InfoBean, a FillQuestion and a JoinPoint from this AroundClosure's state array to
 * setCheckSelectQuestion_aroundBody2.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure3 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The value at index 1 is cast to FillQuestion, the same type that the setter called in
        // AjcClosure11 takes.
        GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.setCheckSelectQuestion_aroundBody2((GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean)state[0], (GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.FillQuestion)state[1], (JoinPoint)state[2]);
        return null;
    }
}
