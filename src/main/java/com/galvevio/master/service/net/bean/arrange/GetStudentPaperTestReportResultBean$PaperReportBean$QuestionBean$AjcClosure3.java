/*
 * Passes a QuestionBean, a List and a JoinPoint from this AroundClosure's state array to
 * setQuestion_select_aroundBody2.
 */
package com.galvevio.master.service.net.bean.arrange;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure3 extends AroundClosure {

    public GetStudentPaperTestReportResultBean$PaperReportBean$QuestionBean$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean.setQuestion_select_aroundBody2((GetStudentPaperTestReportResultBean.PaperReportBean.QuestionBean)state[0], (List)state[1], (JoinPoint)state[2]);
        // run returns null because it must yield an Object, and the result of the set call, if
        // any, is not passed on.
        return null;
    }
}
