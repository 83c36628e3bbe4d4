/*
 * Lets the around advice run addWrongQuesViews' body. run takes the view, the WrongQuestionBean
 * and the join point from the state array in that order, calls bindWrongTypes, and returns null
 * because that method returns nothing.
 */
package com.galvevio.master.module.main.screen.classtestreport;

import com.galvevio.master.service.net.bean.arrange.GetStudentPaperTestReportResultBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WrongQuesAnalysisView$BindWrongTypesClosure extends AroundClosure {
    public WrongQuesAnalysisView$BindWrongTypesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arg) throws Throwable {
        Object[] lvState = state;
        WrongQuesAnalysisView.bindWrongTypes((WrongQuesAnalysisView) lvState[0], (GetStudentPaperTestReportResultBean.PaperReportBean.WrongQuestionBean) lvState[1], (JoinPoint) lvState[2]);
        return null;
    }
}
