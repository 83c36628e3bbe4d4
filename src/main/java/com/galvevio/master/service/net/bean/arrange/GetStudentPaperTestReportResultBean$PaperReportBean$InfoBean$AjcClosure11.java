/*
 * Passes an InfoBean, a FillQuestion and a JoinPoint from this AroundClosure's state array to
 * setCheckFillQuestion_aroundBody10.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure11 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.setCheckFillQuestion_aroundBody10((GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean)state[0], (GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.FillQuestion)state[1], (JoinPoint)state[2]);
        // Null is returned because run must yield an Object and no result of the set call is
        // passed back.
        return null;
    }
}
