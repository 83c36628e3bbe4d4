/*
 * Runs InfoBean.isHas_uncheck_open_question_aroundBody4 on the InfoBean and JoinPoint in this
 * AroundClosure's state array and returns the answer as an object.
 */
package com.galvevio.master.service.net.bean.arrange;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure5 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$InfoBean$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the primitive boolean into a Boolean because run must
        // return an Object.
        return Conversions.booleanObject(GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean.isHas_uncheck_open_question_aroundBody4((GetStudentPaperTestReportResultBean.PaperReportBean.InfoBean)state[0], (JoinPoint)state[1]));
    }
}
