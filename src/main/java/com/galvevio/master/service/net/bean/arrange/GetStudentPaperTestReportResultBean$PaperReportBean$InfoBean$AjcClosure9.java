/*
 * Runs InfoBean.getCheckFillQuestion_aroundBody8 on the InfoBean and JoinPoint in this
 * AroundClosure's state array and returns the result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure9 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 is the target InfoBean and index 1 the JoinPoint, the same layout as the other
        // InfoBean getter closures.
        return GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.getCheckFillQuestion_aroundBody8((GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean)state[0], (JoinPoint)state[1]);
    }
}
