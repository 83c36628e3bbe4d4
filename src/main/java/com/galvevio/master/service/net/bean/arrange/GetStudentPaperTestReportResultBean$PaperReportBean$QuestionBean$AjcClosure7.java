/*
 * Passes a QuestionBean, a List and a JoinPoint from this AroundClosure's state array to
 * setQuestion_fill_aroundBody6.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure7 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The raw List cast accepts any List at index 1; element types are not checked here.
        GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.setQuestion_fill_aroundBody6((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
