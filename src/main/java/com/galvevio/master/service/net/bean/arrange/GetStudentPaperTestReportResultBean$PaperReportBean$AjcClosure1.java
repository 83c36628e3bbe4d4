/*
 * Runs PaperReportBean.getQuestion_aroundBody0 on the bean and JoinPoint held in this
 * AroundClosure's state array.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure1 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 must hold the PaperReportBean and index 1 the JoinPoint; any other types raise
        // ClassCastException here.
        return GetStudentPaperTestReportResultBean.PaperReportBean.getQuestion_aroundBody0((GetStudentPaperTestReportResultBean.PaperReportBean)state[0], (JoinPoint)state[1]);
    }
}
