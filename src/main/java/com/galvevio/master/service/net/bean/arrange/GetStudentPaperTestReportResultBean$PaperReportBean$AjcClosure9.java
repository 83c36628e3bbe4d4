/*
 * Runs PaperReportBean.getRedo_question_aroundBody8 on the bean and JoinPoint in this
 * AroundClosure's state array and returns its result.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure9 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads from the captured state, not from the args given to run.
        Object[] state = this.state;
        return GetStudentPaperTestReportResultBean.PaperReportBean.getRedo_question_aroundBody8((GetStudentPaperTestReportResultBean.PaperReportBean)state[0], (JoinPoint)state[1]);
    }
}
