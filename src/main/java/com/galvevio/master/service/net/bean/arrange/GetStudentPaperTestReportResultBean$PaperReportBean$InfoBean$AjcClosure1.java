/*
 * Runs InfoBean.getCheckSelectQuestion_aroundBody0 on the InfoBean and JoinPoint in this
 * AroundClosure's state array and returns the result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure1 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 0 is cast to InfoBean and index 1 to JoinPoint; a state array in any other order
        // fails here.
        return GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.getCheckSelectQuestion_aroundBody0((GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean)state[0], (JoinPoint)state[1]);
    }
}
