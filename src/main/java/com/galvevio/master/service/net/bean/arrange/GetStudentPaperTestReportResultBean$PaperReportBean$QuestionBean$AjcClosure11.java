/*
 * Passes a QuestionBean, a List and a JoinPoint from this AroundClosure's state array to
 * setQuestion_open_aroundBody10.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure11 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The cast to raw List checks only that index 1 is a List, not the type of its elements.
        GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.setQuestion_open_aroundBody10((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
